/*
 * mode 0 calls owner.update(). Any other mode sets owner.forceUpdate first and then calls update.
 */
package unnamed;

public final class ModeRunnable implements Runnable {
    public final int mode;
    public final ModeOwner owner;

    public ModeRunnable(ModeOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                owner.update();
                return;
            default:
                owner.forceUpdate = true;
                owner.update();
        }
    }
}
