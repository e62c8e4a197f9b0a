package unnamed

/**
 * Reference to a Kotlin type.
 */

interface TypeReference : AnnotatedElement {
    /**
     * Classifier of the referenced type.
     */
    val classifier: TypeClassifier?

    /**
     * Type arguments of the referenced type.
     */
    val arguments: List<TypeArgument>

    /**
     * `true` if this type is marked nullable.
     */
    val isMarkedNullable: Boolean

    /**
     * List of annotations present on this type.
     */
    override val annotations: List<Annotation>
}
