package unnamed

import kotlin.math.ln
import kotlin.math.sqrt
import kotlin.math.ulp

object MachineConstants {
    /**
     * ln 2 ≈ 0.6931.
     */
    public val LN2 = ln(2.0)

    /**
     * This is the gap between 1.0 and the next double, 2^-52 ≈ 2.22e-16.
     */
    public val EPSILON = 1.0.ulp

    /** Square root of [EPSILON].*/
    public val SQRT_EPSILON = sqrt(EPSILON)

    /** Fourth root of [EPSILON].*/
    public val SQRT_SQRT_EPSILON = sqrt(SQRT_EPSILON)

    /** Reciprocal of [SQRT_EPSILON].*/
    public val INV_SQRT_EPSILON = 1.0 / SQRT_EPSILON

    /** Reciprocal of [SQRT_SQRT_EPSILON].*/
    public val INV_SQRT_SQRT_EPSILON = 1.0 / SQRT_SQRT_EPSILON
}
