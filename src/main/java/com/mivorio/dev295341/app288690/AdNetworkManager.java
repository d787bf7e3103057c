package com.mivorio.dev295341.app288690;

import android.app.Activity;
import android.view.View;

/**
 * Networks live in static fields, shared by every activity, and are only created when first
 * chosen; the fallback position is static too.
 */
public final class AdNetworkManager implements AdNetworkListener {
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
     * Position in the fallback order: loadFallbackNetwork advances it before searching, and
     * resetFallbackIndex sets it back to 0.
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
     * Upper bound of the fallback search; with debugFlag false this is max(0, 9) = 9.
     */
    private static final int maxFallbackIndex = Math.max(debugFlag ? 1 : 0, 9);



    /**
     * Null fields are networks not created yet and are skipped; only existing ones get
     * onActivityAttached.
     */
    static void notifyActivityStart(Activity paramActivity) {
        if (networkOne != null)
            networkOne.onActivityAttached(paramActivity);
        if (networkTwo != null)
            networkTwo.onActivityAttached(paramActivity);
        if (networkThree != null)
            networkThree.onActivityAttached(paramActivity);
        if (networkFour != null)
            networkFour.onActivityAttached(paramActivity);
        if (networkFive != null)
            networkFive.onActivityAttached(paramActivity);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onActivityAttached(paramActivity);
        if (networkSeven != null)
            networkSeven.onActivityAttached(paramActivity);
        if (networkEight != null)
            networkEight.onActivityAttached(paramActivity);
        if (networkNine != null)
            networkNine.onActivityAttached(paramActivity);
        if (networkTen != null)
            networkTen.onActivityAttached(paramActivity);
        if (networkEleven != null)
            networkEleven.onActivityAttached(paramActivity);
        if (networkTwelve != null)
            networkTwelve.onActivityAttached(paramActivity);
        if (networkThirteen != null)
            networkThirteen.onActivityAttached(paramActivity);
        if (networkFourteen != null)
            networkFourteen.onActivityAttached(paramActivity);
    }

    static void checkNetworks() {
        if (networkOne != null) ;
        if (networkTwo != null) ;
        if (networkThree != null) ;
        if (networkFour != null) ;
        if (networkFive != null) ;
        if (leadBoltNetwork != null) ;
        if (networkSeven != null) ;
        if (networkEight != null) ;
        if (networkNine != null) ;
        if (networkTen != null) ;
        if (networkEleven != null) ;
        if (networkTwelve != null) ;
        if (networkThirteen != null) ;
        if (networkFourteen != null) ;
    }

    /**
     * Same null-skipping rule; each existing network gets onActivityResumed.
     */
    static void notifyActivityStop(Activity paramActivity) {
        if (networkOne != null) {
            networkOne.onActivityResumed(paramActivity);
        }
        if (networkTwo != null) {
            networkTwo.onActivityResumed(paramActivity);
        }
        if (networkThree != null) {
            networkThree.onActivityResumed(paramActivity);
        }
        if (networkFour != null) {
            networkFour.onActivityResumed(paramActivity);
        }
        if (networkFive != null) {
            networkFive.onActivityResumed(paramActivity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onActivityResumed(paramActivity);
        }
        if (networkSeven != null) {
            networkSeven.onActivityResumed(paramActivity);
        }
        if (networkEight != null) {
            networkEight.onActivityResumed(paramActivity);
        }
        if (networkNine != null) {
            networkNine.onActivityResumed(paramActivity);
        }
        if (networkTen != null) {
            networkTen.onActivityResumed(paramActivity);
        }
        if (networkEleven != null) {
            networkEleven.onActivityResumed(paramActivity);
        }
        if (networkTwelve != null) {
            networkTwelve.onActivityResumed(paramActivity);
        }
        if (networkThirteen != null) {
            networkThirteen.onActivityResumed(paramActivity);
        }
        if (networkFourteen != null) {
            networkFourteen.onActivityResumed(paramActivity);
        }
    }

    static void checkNetworksAgain() {
        if (networkOne != null) ;
        if (networkTwo != null) ;
        if (networkThree != null) ;
        if (networkFour != null) ;
        if (networkFive != null) ;
        if (leadBoltNetwork != null) ;
        if (networkSeven != null) ;
        if (networkEight != null) ;
        if (networkNine != null) ;
        if (networkTen != null) ;
        if (networkEleven != null) ;
        if (networkTwelve != null) ;
        if (networkThirteen != null) ;
        if (networkFourteen != null) ;
    }

    /**
     * Same null-skipping rule; each existing network gets onActivityDestroyed.
     */
    static void notifyActivityResume(Activity paramActivity) {
        if (networkOne != null)
            networkOne.onActivityDestroyed(paramActivity);
        if (networkTwo != null)
            networkTwo.onActivityDestroyed(paramActivity);
        if (networkThree != null)
            networkThree.onActivityDestroyed(paramActivity);
        if (networkFour != null)
            networkFour.onActivityDestroyed(paramActivity);
        if (networkFive != null)
            networkFive.onActivityDestroyed(paramActivity);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onActivityDestroyed(paramActivity);
        if (networkSeven != null)
            networkSeven.onActivityDestroyed(paramActivity);
        if (networkEight != null)
            networkEight.onActivityDestroyed(paramActivity);
        if (networkNine != null)
            networkNine.onActivityDestroyed(paramActivity);
        if (networkTen != null)
            networkTen.onActivityDestroyed(paramActivity);
        if (networkEleven != null)
            networkEleven.onActivityDestroyed(paramActivity);
        if (networkTwelve != null)
            networkTwelve.onActivityDestroyed(paramActivity);
        if (networkThirteen != null)
            networkThirteen.onActivityDestroyed(paramActivity);
        if (networkFourteen != null)
            networkFourteen.onActivityDestroyed(paramActivity);
    }

    static void clearNetworks() {
    }

    /**
     * After this, the next loadFallbackNetwork searches from index 1 again.
     */
    @Override
    public final void resetFallbackIndex() {
        currentFallbackIndex = 0;
    }

    @Override
    public final void loadFallbackNetwork(Activity activity, View view) {
        // With no view to replace, the index is left unchanged.
        if (view == null)
            return;

        AdNetwork localAdNetwork = null;

        // Incremented before the loop, so a search from 0 starts at 1; once the index passes
        // maxFallbackIndex the loop body never runs until a reset.
        currentFallbackIndex++;
        for (int j = currentFallbackIndex; j <= maxFallbackIndex; j++) {
            if ((!debugFlag) || (j != -1))
                continue;
            // Created on first choice, then reused on later calls.
            if (leadBoltNetwork == null)
                leadBoltNetwork = new NullAdNetworkB();
            localAdNetwork = leadBoltNetwork;
            break;
        }

        AdNetwork localAdNetwork2 = localAdNetwork;
        if (localAdNetwork2 != null) {
            // The network calls back here and is marked shown before its view is filled.
            localAdNetwork2.listener = this;
            localAdNetwork2.shown = true;
        }

        View adView = null;
        if (localAdNetwork2 != null) {
            // The placeholder view is swapped for the network's layout; fillView runs only if that
            // produced a view.
            adView = ViewReplacer.inflateInPlace(view, localAdNetwork2.getLayoutResId());
            if (adView != null) {
                localAdNetwork2.fillView(activity, adView);
            }
        }
    }
}
