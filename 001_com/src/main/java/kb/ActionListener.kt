package kb

/**
 * Listener handed from a ContainerView through its groups to each row view; rows that react to
 * taps take what they need from it.
 */
interface ActionListener
