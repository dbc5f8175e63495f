package popup;

/**
 * Empty marker interface. It declares no members and carries no state.
 */
public interface MarkerInterfaceG {}
