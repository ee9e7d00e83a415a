package signin.vm

/**
 * 气泡奖励VM
 */
class SignInBubbleVM(
    var hasBubbles: Boolean = false,// 是否有气泡奖励
    var bubblesMoney:Float = 0f, // 气泡奖励
) {

}
