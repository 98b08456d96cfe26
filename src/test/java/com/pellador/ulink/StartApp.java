package com.pellador.ulink;

import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.netease.nimlib.sdk.NIMClient;

/**
 * The start command (see README): starts the replacement server, the application the manifest
 * names and its launcher activity, then walks through the steps given in -Dsteps, separated by
 * ';': "click ID [N [CHILD]]", "type ID TEXT" (TEXT "code:PHONE" types PHONE's last sign-in code), "swipe ID [PAGES]", "back", "wait SECONDS",
 * "push TYPE EXTRA-JSON [click]", "pull ID down|up", "scroll ID POSITION", "drag ID DX DY", "launch" (the app's icon again),
 * "kick" (IM signs the account out, as from another phone); and, to set up what others do on the server and the phone's
 * settings: "account PHONE NICK GENDER SCHOOL" (a person with a complete profile, see
 * Phone.account), "call PATH PHONE [FIELD VALUE]..." (PHONE's person posts to the server as the app
 * does, with their user_token), "grant PERMISSION..." (allowed in the phone's settings, e.g.
 * ACCESS_FINE_LOCATION).
 * After each step it prints the activity in front with the ids and texts of its shown views (and a
 * toast shown since the last step), and
 * saves target/start/NN-step.png. It is not a test: surefire leaves it out unless -Dtest names it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        Phone phone = new Phone();
        File dir = new File("target/start");
        phone.launch();
        show(phone, dir, 0, "start");
        String steps = System.getProperty("steps", "");
        int n = 0;
        Map<String, String> tokens = new HashMap<>();
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            String[] w = step.split("\\s+", 3);
            switch (w[0]) {
                case "click":
                    String[] at = w.length > 2 ? w[2].split("\\s+") : new String[]{"0"};
                    if (at.length > 1) {
                        // a child without an id of its own: the star of a rating bar
                        ((ViewGroup) phone.find(w[1], Integer.parseInt(at[0]))).getChildAt(Integer.parseInt(at[1])).performClick();
                        phone.settle();
                    } else {
                        phone.click(w[1], Integer.parseInt(at[0]));
                    }
                    break;
                case "type":
                    String text = w.length > 2 ? w[2] : "";
                    // "code:PHONE" stands for the last sign-in code the server printed for PHONE
                    phone.type(w[1], text.startsWith("code:") ? Phone.codeFor(text.substring(5)) : text);
                    break;
                case "swipe":
                    phone.swipe(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 1);
                    break;
                case "pull":
                    phone.pull(w[1], w.length > 2 && w[2].equals("up"));
                    break;
                case "scroll":
                    phone.scroll(w[1], Integer.parseInt(w[2]));
                    break;
                case "drag":
                    w = step.split("\\s+");
                    phone.drag(w[1], Float.parseFloat(w[2]), Float.parseFloat(w[3]));
                    break;
                case "account":
                    w = step.split("\\s+");
                    tokens.put(w[1], Phone.account(w[1], w[2], Integer.parseInt(w[3]), w[4]).getString("user_token"));
                    break;
                case "call":
                    w = step.split("\\s+");
                    System.out.println(Phone.callAs(tokens.get(w[2]), w[1], Arrays.copyOfRange(w, 3, w.length)));
                    break;
                case "grant":
                    w = step.split("\\s+");
                    for (String permission : Arrays.asList(w).subList(1, w.length)) {
                        shadowOf(phone.app()).grantPermissions("android.permission." + permission);
                    }
                    break;
                case "back":
                    phone.back();
                    break;
                case "launch":
                    phone.launch();
                    break;
                case "kick":
                    NIMClient.kick();
                    phone.settle();
                    break;
                case "wait":
                    phone.waitSeconds(Double.parseDouble(w[1]));
                    break;
                case "push":
                    String[] p = step.split("\\s+", 3);
                    String extra = p.length > 2 ? p[2] : "{}";
                    boolean click = extra.endsWith(" click");
                    phone.push(p[1], click ? extra.substring(0, extra.length() - 6).trim() : extra, click);
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + step);
            }
            show(phone, dir, ++n, w[0]);
        }
    }

    private static int toasts;

    private static void show(Phone phone, File dir, int n, String what) throws Exception {
        System.out.println(String.format("-- step %d: %s", n, what));
        System.out.print(phone.describe());
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  Toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        File png = new File(dir, String.format("%02d-%s.png", n, what));
        phone.screenshot(png);
        System.out.println("   saved " + png);
    }
}
