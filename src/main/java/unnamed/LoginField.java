package unnamed;

/** The sign-in field the on-screen keyboard types into. */
public enum LoginField implements KeyboardField {
    Email, Password
}
