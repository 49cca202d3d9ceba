package unnamed;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app (MainActivity) under Robolectric with the stand-in gateway, for a person: each line
 * read from stdin is a remote key (up, down, left, right, enter, back), "type TEXT" (presses the
 * on-screen keys of TEXT), "click LABEL" (clicks what shows LABEL) or "show"; after each step it
 * prints what the screen shows ([*] marks the focused item). "quit" ends.
 */
public final class AppLauncher {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        @Test
        public void run() throws Exception {
            GatewayStandIn gateway = GatewayStandIn.start();
            try {
                ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
                MainActivity activity = controller.get();
                System.out.println("Teclas: up down left right enter back | type TEXTO | click ETIQUETA | show | quit");
                System.out.println(settle(activity));
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
                for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
                    String problem = step(activity, line.trim());
                    System.out.println("> " + line.trim() + (problem != null ? "   (" + problem + ")" : ""));
                    System.out.println(settle(activity));
                }
            } finally {
                gateway.stop();
            }
        }
    }

    /** The app started with a saved session of the stand-in's user, settled. */
    public static MainActivity signedIn(GatewayStandIn gateway, String userId) throws Exception {
        org.json.JSONObject tokens = gateway.issueTokens(userId);
        new SessionStore(org.robolectric.RuntimeEnvironment.getApplication()).saveCredentials(tokens.getString("token"), tokens.getString("refreshToken"));
        MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(app);
        return app;
    }

    /** A test's stand-in gateway (a JUnit rule): started before the test, stopped after it. */
    public static final class Gateway extends org.junit.rules.ExternalResource {
        public GatewayStandIn standIn;

        @Override
        protected void before() throws Exception {
            standIn = GatewayStandIn.start();
        }

        @Override
        protected void after() {
            standIn.stop();
        }
    }

    /** Runs the steps, letting the app settle after each; answers what the screen shows then. */
    public static String run(android.app.Activity app, String... steps) {
        for (String step : steps) {
            String problem = step(app, step);
            // What isn't shown yet may come with the gateway's next answer: settle and click again, a few times.
            for (int tries = 0; problem != null && step.startsWith("click ") && tries < 3; tries++) {
                settle(app);
                problem = step(app, step);
            }
            settle(app);
        }
        return screen(app);
    }

    private static final Map<String, Integer> KEYS = Map.of("up", KeyEvent.KEYCODE_DPAD_UP, "down", KeyEvent.KEYCODE_DPAD_DOWN,
            "left", KeyEvent.KEYCODE_DPAD_LEFT, "right", KeyEvent.KEYCODE_DPAD_RIGHT, "enter", KeyEvent.KEYCODE_DPAD_CENTER,
            "back", KeyEvent.KEYCODE_BACK);

    /** Runs one command; answers what went wrong, or null. */
    public static String step(android.app.Activity activity, String command) {
        Integer key = KEYS.get(command);
        if (key != null) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            return null;
        }
        if (command.startsWith("hold ")) {
            // A key held down: its press repeats.
            int held = KEYS.get(command.substring(5));
            activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, held, 1));
            activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, held, 0));
            return null;
        }
        if (command.startsWith("type ")) {
            if (typeIntoFocusedField(activity, command.substring(5))) return null;
            for (char c : command.substring(5).toCharArray()) {
                if (!click(activity, String.valueOf(c))) return "no hay tecla " + c;
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            }
            return null;
        }
        if (command.startsWith("click ")) {
            return click(activity, command.substring(6)) ? null : "no se ve " + command.substring(6);
        }
        return command.equals("show") || command.isEmpty() ? null : "orden desconocida";
    }

    /**
     * Lets the app work (main looper, frames, the gateway's answers on other threads) until the screen
     * has stayed the same for a while: two seconds, or ten when it says it is busy ("\u2026").
     */
    public static String settle(android.app.Activity activity) {
        String shown = "";
        long changed = System.currentTimeMillis(), end = changed + 30_000;
        for (long now = changed; now < end; now = System.currentTimeMillis()) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Without a drawing surface an invalidated view is never drawn, and Compose measures new nodes when drawn.
            View root = find(activity.getWindow().getDecorView());
            if (root != null && ((ViewRootForTest) root).getHasPendingMeasureOrLayout()) ((ViewRootForTest) root).measureAndLayoutForTest();
            String screen = screen(activity);
            // Counting numbers (the player's position) alone don't keep it waiting.
            boolean same = screen.replaceAll("[0-9]", "#").equals(shown.replaceAll("[0-9]", "#"));
            shown = screen;
            if (!same) {
                changed = now;
            } else if (now - changed > (shown.contains("\u2026") ? 10_000 : 2_000)) {
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        return shown;
    }

    /** The texts the screen shows, one a line, in layout order; [*] marks those of the focused item. */
    public static String screen(android.app.Activity activity) {
        SemanticsNode root = root(activity);
        if (root == null) return "(nada)";
        StringBuilder out = new StringBuilder();
        walk(root, false, out);
        return out.toString();
    }

    private static void walk(SemanticsNode node, boolean focused, StringBuilder out) {
        focused |= Boolean.TRUE.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getFocused(), () -> null));
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (Object text : texts) out.append(focused ? "[*] " : "    ").append(text).append('\n');
        }
        for (SemanticsNode child : node.getChildren()) walk(child, focused, out);
    }

    /** Without on-screen keys, text goes to the focused text field (appended to what it holds). */
    @SuppressWarnings("unchecked")
    private static boolean typeIntoFocusedField(android.app.Activity activity, String text) {
        for (SemanticsNode node : nodes(activity)) {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> set = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
            if (set != null && Boolean.TRUE.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getFocused(), () -> null))) {
                AnnotatedString now = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
                set.getAction().invoke(new AnnotatedString((now == null ? "" : now.getText()) + text, List.of(), List.of()));
                return true;
            }
        }
        return false;
    }

    /** Clicks the first clickable item whose texts include label. */
    @SuppressWarnings("unchecked")
    public static boolean click(android.app.Activity activity, String label) {
        for (SemanticsNode node : nodes(activity)) {
            AccessibilityAction<Function0<Boolean>> action = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            if (action != null && action.getAction() != null && texts(node).contains(label)) {
                action.getAction().invoke();
                return true;
            }
        }
        return false;
    }

    /** The screen's semantics nodes, breadth first. */
    private static List<SemanticsNode> nodes(android.app.Activity activity) {
        List<SemanticsNode> nodes = new ArrayList<>();
        SemanticsNode root = root(activity);
        if (root != null) nodes.add(root);
        for (int i = 0; i < nodes.size(); i++) nodes.addAll(nodes.get(i).getChildren());
        return nodes;
    }

    private static List<String> texts(SemanticsNode node) {
        List<String> all = new ArrayList<>();
        List<?> own = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (own != null) for (Object t : own) all.add(t.toString());
        for (SemanticsNode child : node.getChildren()) all.addAll(texts(child));
        return all;
    }

    private static SemanticsNode root(android.app.Activity activity) {
        View view = find(activity.getWindow().getDecorView());
        return view == null ? null : ((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static View find(View view) {
        if (view instanceof ViewRootForTest) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
