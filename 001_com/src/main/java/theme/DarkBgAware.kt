package theme

/**
 * A page that tells its host whether it wants the dark background behind the bottom menu.
 */
interface DarkBgAware {
    val darkBg: Boolean
}
