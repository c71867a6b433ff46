/*
 * End-to-end screen tests against the mock backend. Start-up must load config, user, index and
 * version data and open the update screen. Dragging a coin and claiming must post the right reward
 * type, show the +88 coin dialog, reset the coin and reload user data. Closing the overlay must
 * remove it.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import com.app.event.base.App;
import com.app.event.spaces.ui.*;
import com.app.event.spaces.view.DragCoinView;
import com.emptys.braggart.leftover.R;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.core.event.feature.dialog.CoinRewardDialog;
import app.core.event.feature.manager.UserConfig;
import app.core.event.helper.AppConfigHolder;

public class MainScreenTest extends AppTest {
    final UserConfig user = UserConfig.getInstance();
    MainActivity main;

    @Before
    public void start() {
        // UserConfig and AppConfigHolder are process-wide statics, so they are cleared before each
        // test to keep answers from an earlier test from satisfying await.
        user.userId = user.videoCoinAmount = null;
        AppConfigHolder.appConfig = null;
        main = Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void startLoadsTheBackendData() throws Exception {
        // Waits for all four start-up answers: user, index, config, and the version answer that
        // starts NewVersionActivity.
        await(() -> user.userId != null && user.videoCoinAmount != null && AppConfigHolder.appConfig != null
                && shadowOf(main).peekNextStartedActivity() != null);
        SharedPreferences prefs = App.instance.getSharedPreferences("app", Context.MODE_PRIVATE);
        assertTrue(user.wxBound && user.showVideoAd);
        // The splash part of the ad config is stored as JSON under the key splash.
        assertEquals("{\"code\":\"s1\"}", prefs.getString("splash", null));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewVersionActivity.class.getName(), next.getComponent().getClassName());
        Gson gson = new Gson();
        // Prints the loaded state and the view tree for inspection; nothing here is asserted.
        System.out.println("user: " + gson.toJson(user) + "\napp config: " + gson.toJson(AppConfigHolder.appConfig)
                + "\nstored: " + prefs.getAll() + "\nopened: NewVersionActivity for "
                + gson.toJson(next.getSerializableExtra("version")) + "\nmain screen:");
        print(main.findViewById(R.id.root), "  ");
    }

    /**
     * Walks the view tree depth first, indenting two more spaces per level.
     */
    static void print(View view, String indent) {
        System.out.println(indent + view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }

    @Test
    public void mainCoinRewards() throws Exception {
        claim(main.findViewById(R.id.coin_one), "type=1");
    }

    @Test
    public void tubeCoinRewards() throws Exception {
        main.findViewById(R.id.btn_tube).performClick();
        Intent open;
        // Skips other started activities until it finds the tube screen's intent.
        do open = shadowOf(main).getNextStartedActivity();
        while (!open.getComponent().getClassName().equals(TubeDetailPageActivity.class.getName()));
        claim(Robolectric.buildActivity(TubeDetailPageActivity.class, open).setup().get().findViewById(R.id.coin_four),
                "type=4");
    }

    void claim(DragCoinView coin, String form) throws Exception {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            coin.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action * 30, 0, 0));
        assertEquals(60F, coin.getTranslationX(), 0F);
        // The claim button is the only content view of the reward dialog.
        content(ShadowDialog.getLatestDialog()).performClick();
        assertEquals(form, take("/reward/coin"));
        // The reward answer arrives on the main thread and then opens the coin dialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof CoinRewardDialog);
        Dialog coins = ShadowDialog.getLatestDialog();
        assertEquals("+88", ((TextView) content(coins)).getText());
        // Two seconds covers the one-second fade, after which the dialog is dismissed and the coin
        // is moved back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(coins.isShowing());
        assertEquals(0F, coin.getTranslationX(), 0F);
        // the start's 4, the claim, and 2 after the click and 2 after the animation
        await(() -> backend.getRequestCount() == 9);
    }

    static View content(Dialog dialog) {
        // A dialog's own view is the first child of the android.R.id.content container.
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void overlayCloses() {
        // Closing must detach the overlay from root, so findViewById then returns null.
        main.findViewById(R.id.overlay_close).performClick();
        assertNull(main.findViewById(R.id.overlay));
    }
}
