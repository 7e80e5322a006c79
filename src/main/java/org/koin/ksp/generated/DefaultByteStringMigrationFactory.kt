/*
 * Supplies the DataMigration produced by the module's defaultByteStringMigration, which takes no
 * arguments, so this factory resolves nothing from the scope.
 */
package org.koin.ksp.generated

import androidx.datastore.core.DataMigration
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DefaultByteStringMigrationFactory(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, DataMigration<*>> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DataMigration<*> =
      moduleInstance.defaultByteStringMigration()
}
