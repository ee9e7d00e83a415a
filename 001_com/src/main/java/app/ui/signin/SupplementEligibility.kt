/*
 * Declares one suspending check that reports whether supplementary sign-in is allowed.
 */
package app.ui.signin

interface SupplementEligibility {
    suspend fun checkCanSupplement(): Boolean
}
