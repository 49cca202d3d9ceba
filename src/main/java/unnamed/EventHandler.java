package unnamed;

/**
 * Single callback receiving the wk1 source and the nk1 event.
 */
public interface EventHandler extends vk1
{
   void onEvent(wk1 source, nk1 event);
}
