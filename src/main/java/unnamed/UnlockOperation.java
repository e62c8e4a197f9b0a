/*
 * Describes an unlock operation over one parameter type, built from a Class or from a signature
 * string. With the string form, the type stays null until first asked for.
 */
package unnamed;

public class UnlockOperation extends Operation implements Describable {

    public Class parameterType;

    public UnlockOperation(Class parameterType) {
        super(8, "unlock", parameterType);

        this.parameterType = parameterType;
    }

    @Override
    public String describe(NameContext nameContext) {
        // resolveType(3) fills the type on demand and caches it in the field, so later calls skip
        // resolution.
        if (parameterType == null) {
            parameterType = resolveType(3);
        }
        String descr = "unlock(" + nameContext.makeTypeName(parameterType) + ")";
        return descr;
    }

    public Class getParameterType() {
        if (parameterType == null) {
            parameterType = resolveType(3);
        }
        return parameterType;
    }

    public UnlockOperation(String signature) {
        super(signature);
    }
}
