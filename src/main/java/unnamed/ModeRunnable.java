package unnamed;

public final class ModeRunnable implements Runnable {
    public final int mode;
    public final ModeOwner owner;

    public ModeRunnable(ModeOwner picture, int i) {
        this.mode = i;
        this.owner = picture;
    }

    /**
     * mode 0 updates as is; any other mode sets forceUpdate first, and it is never cleared here.
     */
    @Override
    public final void run() {
        int i = mode;
        ModeOwner picture = owner;
        switch (i) {
            case 0:
                picture.update();
                return;
            default:
                picture.forceUpdate = true;
                picture.update();
        }
    }
}
