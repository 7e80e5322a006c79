/*
 * Creates the DataStore from idfiDataStore by resolving four scope entries in order: the Context,
 * the io_dispatcher CoroutineDispatcher, and two values found only by qualifier.
 */
package org.koin.ksp.generated

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class IdfiDataStoreFactory(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, DataStore<*>> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DataStore<*> =
      moduleInstance.idfiDataStore(scope.get<Context>(),
      scope.get<CoroutineDispatcher>(qualifier =
      StringQualifier("io_dispatcher")
      ),
      scope.get(qualifier =
      StringQualifier("unityads-installinfo")
      ),
      scope.get(qualifier =
      StringQualifier("default-migration")
      )
      )
}
