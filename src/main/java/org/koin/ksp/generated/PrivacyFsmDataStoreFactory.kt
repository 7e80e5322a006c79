/*
 * Produces the DataStore returned by privacyFsmDataStore. Its inputs come from the calling scope:
 * the Context and the io_dispatcher CoroutineDispatcher, resolved fresh each time Koin invokes
 * this factory.
 */
package org.koin.ksp.generated

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class PrivacyFsmDataStoreFactory(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, DataStore<*>> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DataStore<*> =
      moduleInstance.privacyFsmDataStore(scope.get<Context>(),
      scope.get<CoroutineDispatcher>(qualifier =
      StringQualifier("io_dispatcher")
      )
      )
}
