/*
 * Connects Koin resolution to universalRequestDataStore. It looks up the Context and the
 * CoroutineDispatcher registered under io_dispatcher in the given scope, then returns the
 * DataStore built from them.
 */
package org.koin.ksp.generated

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class UniversalRequestDataStoreFactory(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, DataStore<*>> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DataStore<*> =
      moduleInstance.universalRequestDataStore(scope.get<Context>(),
      scope.get<CoroutineDispatcher>(qualifier =
      StringQualifier("io_dispatcher")
      )
      )
}
