/*
 * Empty class whose only role is to carry the data binding build-info annotation.
 */
package app.config3;

@androidx.databinding.BindingBuildInfo
public class Marker {
}
