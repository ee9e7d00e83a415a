package random.util

object RandomDoubles {
    // Joins the two bit parts and scales the result by 2^-53.
    @JvmStatic
    fun fromBits(firstInt: Int, secondInt: Int): Double {
        // Example: firstInt 1, secondInt 0 gives 2^27 times 2^-53, which is 2^-26.
        return ((firstInt.toLong() shl 27) + secondInt) * 1.1102230246251565E-16
    }
}
