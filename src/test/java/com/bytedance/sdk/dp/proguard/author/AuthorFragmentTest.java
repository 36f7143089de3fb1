/*
 * Starts a local AppServer, points ApiUrl at it, and stores canned answers for the author info,
 * mixes, videos, follow and block paths. Each test then opens AuthorFragment for one author in a
 * fresh activity. The tests wait on asynchronous results with await and read views by id. They
 * cover the header, lists and follow button, the block menu, and the error retry together with
 * events for other authors.
 */
package com.bytedance.sdk.dp.proguard.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.proguard.menu.MenuDialog;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.obraren.tool.network.server.AppServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.ApiUrl;
import unnamed.AuthorInfo;
import unnamed.AuthorParams;
import unnamed.AuthorUpdateEvent;
import unnamed.ContentApi;
import unnamed.EventBus2;

/** The author page (AuthorFragment, AuthorMixTitleBinder) over the content server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthorFragmentTest {

    private AppServer server;
    private AuthorFragment page;

    @Before
    public void start() throws Exception {
        InnerManager.setContext(RuntimeEnvironment.getApplication());
        server = new AppServer(0);
        // Every request built through ApiUrl now goes to this server.
        ApiUrl.setBaseUrl(server.getBaseUrl());
        server.put(ContentApi.AUTHOR_INFO, "{\"works_count\":12}");
        server.put(ContentApi.AUTHOR_MIXES, "{\"data\":[{\"mix_id\":7,\"mix_name\":\"一二三四五六七八\",\"video_count\":3}],\"has_more\":false}");
        // digg_count 12345 belongs to the first video. has_more is false on both lists, so each
        // stops after one page.
        server.put(ContentApi.AUTHOR_VIDEOS, "{\"data\":[{\"group_id\":1,\"digg_count\":12345},{\"group_id\":2}],\"has_more\":false}");
        server.put(ContentApi.FOLLOW, "{\"code\":0}");
        server.put(ContentApi.AUTHOR_BLOCK, "{\"code\":0}");
        open();
    }

    private void open() throws Exception {
        AuthorInfo author = new AuthorInfo(new JSONObject().put("user_id", "a1").put("name", "Ann")
                .put("description", "d").put("like_count", 123456).put("fans_count", 20).put("follow_count", 3));
        AuthorParams params = new AuthorParams();
        params.scene = "author";
        page = new AuthorFragment();
        page.bindSourceData(null, author);
        page.bindParams(params, "src", "click_author", null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and builds its views before open returns, so findView
        // works straight away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page.getFragment()).commitNow();
    }

    @After
    public void stop() {
        // ApiUrl holds the base URL statically, so it is reset after the server closes, leaving no
        // later test pointed at a closed server.
        server.close();
        ApiUrl.setBaseUrl(null);
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
     * round so results posted to it are delivered. If the condition never holds, the final assert
     * fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * -1 means the list has no adapter yet, a value no item count can be mistaken for.
     */
    private int videos() {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) page.findView(R.id.ttdp_author2_recycler)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    private String text(int id) {
        return ((TextView) page.findView(id)).getText().toString();
    }

    /**
     * Measuring at full width, with at most 1920 in height, and laying out makes the layout
     * manager create the rows; a row that was not laid out yields null.
     */
    private View row(int listId, int position) {
        RecyclerView list = (RecyclerView) page.findView(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void headerListsAndFollowComeFromThePresenter() throws Exception {
        await(() -> text(R.id.ttdp_author2_header_works).equals("作品 12")); // the number, not ""
        await(() -> videos() == 2);
        assertEquals("Ann", text(R.id.ttdp_author2_header_name));
        // like_count 123456 shows as 12.34万: divided by 10000 it is 12.3456, which is cut to two
        // decimals rather than rounded to 12.35.
        assertEquals("12.34万 获赞", text(R.id.ttdp_author2_header_tip_like));
        assertEquals("没有更多作品了", text(R.id.ttdp_author2_footer_status));
        await(() -> ((RecyclerView) page.findView(R.id.ttdp_author2_recycler_mix)).getAdapter().getItemCount() == 1);
        View mix = row(R.id.ttdp_author2_recycler_mix, 0);
        // The eight-character mix name is cut to its first seven characters followed by "...".
        assertEquals("一二三四五六七...", ((TextView) mix.findViewById(R.id.ttdp_draw_mix_title)).getText().toString());

        row(R.id.ttdp_author2_recycler, 1).performClick(); // a video opens the player at it
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DPDrawPlayActivity.class.getName(), player.getComponent().getClassName());
        // The tapped video's index 1 and the full list of both videos reach the player.
        assertEquals(1, player.getIntExtra(DPDrawPlayActivity.EXTRA_FROM_INDEX, -1));
        assertEquals(2, DPDrawPlayActivity.getPlaylist().size());
        mix.performClick();
        assertEquals(7, DPDrawPlayActivity.sMixId);

        TextView follow = (TextView) page.findView(R.id.ttdp_author2_header_btn_follow);
        assertEquals("+关注", follow.getText().toString());
        follow.performClick();
        // The button text changes as soon as it is clicked; the follow request to the server is
        // only awaited afterwards.
        assertEquals("已关注", follow.getText().toString());
        await(() -> server.getRequests().stream().anyMatch(r -> r.contains(ContentApi.FOLLOW + "?")));
    }

    @Test
    public void menuBlocksTheAuthor() throws Exception {
        await(() -> videos() == 2);
        page.findView(R.id.ttdp_author2_title_menu).performClick();
        MenuDialog menu = (MenuDialog) ShadowDialog.getLatestDialog();
        StringBuilder actions = new StringBuilder();
        for (String a : menu.getActions()) actions.append(a).append(' ');
        // The menu offers exactly privacy_setting and then block, in that order.
        assertEquals("privacy_setting block ", actions.toString());
        ViewGroup rows = (ViewGroup) menu.findViewById(android.R.id.content);
        rows.findViewWithTag("block").performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Only after the positive button is clicked do the toast and the BlockedListAdapter
        // appear.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "已拉黑".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((RecyclerView) page.findView(R.id.ttdp_author2_recycler)).getAdapter() instanceof BlockedListAdapter);
    }

    @Test
    public void aRetryThatFindsNoVideosShowsTheErrorAgainAndOtherAuthorsEventsLeaveTheButton() throws Exception {
        // The videos path now answers 500 with an empty body, and open builds a second page that
        // replaces the field.
        server.put(ContentApi.AUTHOR_VIDEOS, 500, "");
        open();
        View error = page.findView(R.id.ttdp_author2_error);
        await(() -> error.getVisibility() == View.VISIBLE);
        server.put(ContentApi.AUTHOR_VIDEOS, "{\"data\":[],\"has_more\":false}");
        error.performClick();
        // Clicking the error view starts a retry with the spinner showing. When the empty list
        // comes back, the error view returns and the spinner is hidden.
        assertEquals(View.VISIBLE, page.findView(R.id.ttdp_author2_loading).getVisibility());
        await(() -> error.getVisibility() == View.VISIBLE); // the spinner stayed before
        assertEquals(View.GONE, page.findView(R.id.ttdp_author2_loading).getVisibility());

        // An update for a different user id leaves this author's follow button as it was.
        EventBus2.getInstance().post(new AuthorUpdateEvent("someone-else", null, false, false));
        assertEquals("+关注", text(R.id.ttdp_author2_header_btn_follow));
    }
}
