/*
 * Pairs an ad task number with a slot number as a value type.
 */
package app.rewardad

data class RewardAdParams(
    val adTask: Int,
    val slot: Int,
)
