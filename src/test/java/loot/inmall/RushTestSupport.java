package loot.inmall;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the rush-buy tests: follow routes, read list rows, answer dialogs, pick a picture. */
public abstract class RushTestSupport extends AppTest {

    /** The server's stored record of a table with this id. */
    protected JsonObject record(String table, String id) {
        return record(table, "id", id);
    }

    protected JsonObject record(String table, String field, String value) {
        for (JsonElement e : server.db().getAsJsonArray(table)) if (value.equals(e.getAsJsonObject().get(field).getAsString())) return e.getAsJsonObject();
        throw new AssertionError("no " + table + " " + value);
    }

    protected static ShadowApplication shadowApp() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** The intent of the screen a route or a click has just started. */
    protected static Intent startedIntent() {
        return shadowApp().getNextStartedActivity();
    }

    /** The data rows a list shows, laid out. */
    protected static List<View> rows(RecyclerView rv) {
        idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) // data rows only, not the empty view or the load-more footer
            if (rv.getChildViewHolder(rv.getChildAt(i)).getItemViewType() == 0) rows.add(rv.getChildAt(i));
        return rows;
    }

    protected static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView rv = recycler(((ViewGroup) v).getChildAt(i));
            if (rv != null) return rv;
        }
        return null;
    }

    /** The rows of the pager's tab. */
    protected static List<View> rows(FragmentActivity a, int tab) {
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(tab);
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.getArguments() != null && f.getArguments().getInt("status") == tab - 1) return rows(recycler(f.getView()));
        throw new AssertionError("no tab " + tab);
    }

    /** The count the badge over an order icon shows ("" when hidden). */
    protected static String badge(Activity a, int icon) {
        TextView badge = (TextView) ((ViewGroup) a.findViewById(icon).getParent()).getChildAt(1);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    protected static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        return shadowOf((AlertDialog) d).getMessage().toString();
    }

    protected static void positive() {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        click(d.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** The user taps the screen's picture, picks the album and a picture in it: the screen uploads it. */
    protected static void pickPicture(Activity a, View picture) throws Exception {
        click(picture);
        click(shadowApp().getLatestPopupWindow().getContentView().findViewById(R.id.tv_album));
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        File f = File.createTempFile("proof", ".png");
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(f.getPath());
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        idle();
    }
}
