package event

/** Posted on EventBus once a phone login has succeeded; LoginActivity closes on it. */
class LoginSuccessEvent
