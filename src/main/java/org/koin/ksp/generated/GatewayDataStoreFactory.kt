/*
 * Resolves the Context and the CoroutineDispatcher registered under the io_dispatcher qualifier
 * from the calling scope. It then hands both to gatewayDataStore and returns that DataStore. If
 * either lookup fails, no store is created.
 */
package org.koin.ksp.generated

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class GatewayDataStoreFactory(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, DataStore<*>> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DataStore<*> =
      moduleInstance.gatewayDataStore(scope.get<Context>(),
      scope.get<CoroutineDispatcher>(qualifier =
      StringQualifier("io_dispatcher")
      )
      )
}
