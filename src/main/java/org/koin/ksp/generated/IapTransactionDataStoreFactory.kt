/*
 * Wraps the module's iapTransactionDataStore so Koin can build it on demand. It fetches the
 * Context and the io_dispatcher CoroutineDispatcher from the resolving scope and returns the
 * resulting DataStore unchanged.
 */
package org.koin.ksp.generated

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class IapTransactionDataStoreFactory(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, DataStore<*>> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DataStore<*> =
      moduleInstance.iapTransactionDataStore(scope.get<Context>(),
      scope.get<CoroutineDispatcher>(qualifier =
      StringQualifier("io_dispatcher")
      )
      )
}
