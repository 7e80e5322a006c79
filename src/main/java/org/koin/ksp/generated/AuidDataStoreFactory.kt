/*
 * Builds a DataStore by resolving three dependencies from the calling Koin scope and passing them,
 * in parameter order, to the module's auidDataStore.
 */
package org.koin.ksp.generated

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class AuidDataStoreFactory(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, DataStore<*>> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DataStore<*> =
      moduleInstance.auidDataStore(scope.get<Context>(),
      scope.get<CoroutineDispatcher>(qualifier =
      StringQualifier("io_dispatcher")
      ),
      scope.get(qualifier =
      StringQualifier("supersonic_shared_preferen")
      )
      )
}
