// Stand-in for firebase-components' private Qualified.Unqualified annotation: the qualifier QualifiedKey uses for an unqualified type.
package unnamed;

/**
 * Declares no elements, so only the annotation type itself matters.
 */
public @interface NoQualifier {
}
