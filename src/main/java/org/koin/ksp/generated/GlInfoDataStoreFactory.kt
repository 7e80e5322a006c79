/*
 * Creates the DataStore from glInfoDataStore using three scope lookups: the Context, the
 * io_dispatcher CoroutineDispatcher, and a third value. Koin infers that value's type from
 * glInfoDataStore's parameter and resolves it under the glinfo qualifier.
 */
package org.koin.ksp.generated

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class GlInfoDataStoreFactory(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, DataStore<*>> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DataStore<*> =
      moduleInstance.glInfoDataStore(scope.get<Context>(),
      scope.get<CoroutineDispatcher>(qualifier =
      StringQualifier("io_dispatcher")
      ),
      scope.get(qualifier =
      StringQualifier("glinfo")
      )
      )
}
