/*
 * Mutable int holder starting at 0 whose toString shows the element, then @ and the identity hash
 * code in hexadecimal.
 */
package unnamed;

public final class IntRef {
    public int element = 0;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IntRef(element = ");
        sb.append(this.element);
        sb.append(")@");
        int hashCode = hashCode();
        CoroutineLauncher.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        sb.append(num);
        return sb.toString();
    }
}
