/*
 * Builds a DataMigration by resolving the Context from the calling Koin scope and passing it to
 * the module's idfiDataMigration; this throws if no Context is registered.
 */
package org.koin.ksp.generated

import android.content.Context
import androidx.datastore.core.DataMigration
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IdfiDataMigrationFactory(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, DataMigration<*>> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DataMigration<*> =
      moduleInstance.idfiDataMigration(scope.get<Context>())
}
