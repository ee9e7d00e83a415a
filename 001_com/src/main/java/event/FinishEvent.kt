package event

/** Posted on EventBus to close the one-key login page (LoginOneKeyActivity.finishActivity). */
class FinishEvent
