/*
 * Gives Compose's Density conversions a project type name and adds no members.
 */
package unnamed;

public interface DensityScope extends androidx.compose.ui.unit.Density {
}
