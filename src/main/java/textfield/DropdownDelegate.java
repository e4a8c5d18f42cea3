/*
 * Base for the dropdown icon's handler; subclasses decide how toggleDropdown opens and closes the
 * dropdown.
 */
package textfield;

/**
 * The dropdown end icon of a text field (ClickDispatcher 5).
 */
public abstract class DropdownDelegate {

    public abstract void toggleDropdown();
}
