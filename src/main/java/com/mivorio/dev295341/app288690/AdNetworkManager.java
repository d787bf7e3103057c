/*
 * Keeps one static slot per ad network and forwards activity events to every slot that is set. As
 * the AdNetworkListener it answers a request for a fallback ad by advancing a shared index,
 * picking a network and inflating its layout in place of the given view. All state is static, so
 * each manager instance shares the same slots and index. resetFallbackIndex must be called before
 * a new round of fallbacks so the search restarts from the first position.
 */
package com.mivorio.dev295341.app288690;

import android.app.Activity;
import android.view.View;

public final class AdNetworkManager implements AdNetworkListener {
    /**
     * The fourteen slots start null; every notify method checks each slot, so an unset one is
     * skipped. In the shown code only leadBoltNetwork is ever assigned.
     */
    private static NoAdStubZero networkOne;
    private static NullAdNetworkC networkTwo;
    private static NullAdNetworkD networkThree;
    private static NoAdStubTwo networkFour;
    private static NullAdNetwork networkFive;
    private static NullAdNetworkB leadBoltNetwork;
    private static NoAdStubOne networkSeven;
    private static NoAdStubFive networkEight;
    private static NullOverlayHandler1 networkNine;
    private static NoOpAdNetwork networkTen;
    private static NullOverlayHandler2 networkEleven;
    private static NoAdStubFour networkTwelve;
    private static NoAdStubThree networkThirteen;
    private static NullOverlayHandler3 networkFourteen;
    private static final boolean debugFlag = false;
    private static final boolean testFlag = false;
    /**
     * Position of the last fallback attempt; loadFallbackNetwork raises it before searching and
     * resetFallbackIndex puts it back to 0.
     */
    private static int currentFallbackIndex = 0;
    private static int networkIndex1 = -1;
    private static int networkIndex2 = -1;
    private static int networkIndex3 = -1;
    private static int networkIndex4 = -1;
    private static int networkIndex5 = -1;
    private static int networkIndex6 = 0;
    private static int networkIndex7 = -1;
    private static int networkIndex8 = -1;
    private static int networkIndex9 = -1;
    private static int networkIndex10 = -1;
    private static int networkIndex11 = -1;
    private static int networkIndex12 = -1;
    private static int networkIndex13 = -1;
    private static int networkIndex14 = -1;
    private static int networkIndex15 = -1;
    private static int networkIndex16 = -1;
    private static int networkIndex17 = -1;
    private static int networkIndex18 = -1;
    private static int networkIndex19 = -1;
    private static int networkIndex20 = -1;
    private static int networkIndex21 = -1;
    private static int networkIndex22 = -1;
    private static int networkIndex23 = -1;
    private static int networkIndex24 = -1;
    private static int networkIndex25 = -1;
    private static int networkIndex26 = -1;
    private static int networkIndex27 = -1;
    private static int networkIndex28 = -1;
    private static boolean initialized;
    /**
     * Math.max(0, 9) gives 9 while debugFlag is false, and Math.max(1, 9) would also give 9, so
     * the search always stops at 9.
     */
    private static final int maxFallbackIndex = Math.max(debugFlag ? 1 : 0, 9);



    /**
     * Hands the activity to the onActivityAttached hook of each non-null network, in the fixed
     * order One through Fourteen.
     */
    static void notifyActivityStart(Activity activity) {
        if (networkOne != null)
            networkOne.onActivityAttached(activity);
        if (networkTwo != null)
            networkTwo.onActivityAttached(activity);
        if (networkThree != null)
            networkThree.onActivityAttached(activity);
        if (networkFour != null)
            networkFour.onActivityAttached(activity);
        if (networkFive != null)
            networkFive.onActivityAttached(activity);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onActivityAttached(activity);
        if (networkSeven != null)
            networkSeven.onActivityAttached(activity);
        if (networkEight != null)
            networkEight.onActivityAttached(activity);
        if (networkNine != null)
            networkNine.onActivityAttached(activity);
        if (networkTen != null)
            networkTen.onActivityAttached(activity);
        if (networkEleven != null)
            networkEleven.onActivityAttached(activity);
        if (networkTwelve != null)
            networkTwelve.onActivityAttached(activity);
        if (networkThirteen != null)
            networkThirteen.onActivityAttached(activity);
        if (networkFourteen != null)
            networkFourteen.onActivityAttached(activity);
    }

    static void checkNetworks() {
    }

    /**
     * Hands the activity to the onActivityResumed hook of each non-null network, in the same order
     * as notifyActivityStart.
     */
    static void notifyActivityStop(Activity activity) {
        if (networkOne != null) {
            networkOne.onActivityResumed(activity);
        }
        if (networkTwo != null) {
            networkTwo.onActivityResumed(activity);
        }
        if (networkThree != null) {
            networkThree.onActivityResumed(activity);
        }
        if (networkFour != null) {
            networkFour.onActivityResumed(activity);
        }
        if (networkFive != null) {
            networkFive.onActivityResumed(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onActivityResumed(activity);
        }
        if (networkSeven != null) {
            networkSeven.onActivityResumed(activity);
        }
        if (networkEight != null) {
            networkEight.onActivityResumed(activity);
        }
        if (networkNine != null) {
            networkNine.onActivityResumed(activity);
        }
        if (networkTen != null) {
            networkTen.onActivityResumed(activity);
        }
        if (networkEleven != null) {
            networkEleven.onActivityResumed(activity);
        }
        if (networkTwelve != null) {
            networkTwelve.onActivityResumed(activity);
        }
        if (networkThirteen != null) {
            networkThirteen.onActivityResumed(activity);
        }
        if (networkFourteen != null) {
            networkFourteen.onActivityResumed(activity);
        }
    }

    static void checkNetworksAgain() {
    }

    /**
     * Hands the activity to the onActivityDestroyed hook of each non-null network, in the same
     * order.
     */
    static void notifyActivityResume(Activity activity) {
        if (networkOne != null)
            networkOne.onActivityDestroyed(activity);
        if (networkTwo != null)
            networkTwo.onActivityDestroyed(activity);
        if (networkThree != null)
            networkThree.onActivityDestroyed(activity);
        if (networkFour != null)
            networkFour.onActivityDestroyed(activity);
        if (networkFive != null)
            networkFive.onActivityDestroyed(activity);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onActivityDestroyed(activity);
        if (networkSeven != null)
            networkSeven.onActivityDestroyed(activity);
        if (networkEight != null)
            networkEight.onActivityDestroyed(activity);
        if (networkNine != null)
            networkNine.onActivityDestroyed(activity);
        if (networkTen != null)
            networkTen.onActivityDestroyed(activity);
        if (networkEleven != null)
            networkEleven.onActivityDestroyed(activity);
        if (networkTwelve != null)
            networkTwelve.onActivityDestroyed(activity);
        if (networkThirteen != null)
            networkThirteen.onActivityDestroyed(activity);
        if (networkFourteen != null)
            networkFourteen.onActivityDestroyed(activity);
    }

    static void clearNetworks() {
    }

    @Override
    public final void resetFallbackIndex() {
        // The next loadFallbackNetwork then searches from position 1 again.
        currentFallbackIndex = 0;
    }

    @Override
    public final void loadFallbackNetwork(Activity activity, View view) {
        // A null view returns before the index moves, so it costs no fallback position.
        if (view == null)
            return;

        AdNetwork network = null;

        // Raised before the loop, so repeated calls move on past earlier tries: after a reset the
        // first call searches 1 to 9, the second 2 to 9, and once the index passes 9 the loop does
        // not run.
        currentFallbackIndex++;
        for (int j = currentFallbackIndex; j <= maxFallbackIndex; j++) {
            // With debugFlag false, !debugFlag is true and every position continues; positions
            // start at 1, so j is never -1 either. The loop therefore leaves network null.
            if ((!debugFlag) || (j != -1))
                continue;
            // Created on first use and kept in the static slot, so later fallbacks and the notify
            // methods reuse the same instance.
            if (leadBoltNetwork == null)
                leadBoltNetwork = new NullAdNetworkB();
            network = leadBoltNetwork;
            break;
        }

        if (network != null) {
            // Routes the network's callbacks back to this manager and marks it shown before its
            // view is built.
            network.listener = this;
            network.shown = true;
        }

        View adView = null;
        if (network != null) {
            // The network's layout replaces the given view in place; fillView runs only when that
            // inflation returns a view.
            adView = ViewReplacer.inflateInPlace(view, network.getLayoutResId());
            if (adView != null) {
                network.fillView(activity, adView);
            }
        }
    }
}
