package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/**
 * Replaces Compose's LinkAnnotation as a base class: its only constructor is private (the public one
 * is synthetic), so no project class can extend it. Like it, this is an AnnotatedString annotation.
 */
public abstract class LinkAnnotationBase implements AnnotatedString.Annotation {
}
