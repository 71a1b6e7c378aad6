/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): the device's quick
 * access wallet (Android 11+): it shows the wallet's cards, and the one chosen becomes the default
 * card. Each card opens the PendingIntent that QuickAccessWalletCallback builds.
 */
package internal.quickaccess;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.quickaccesswallet.GetWalletCardsCallback;
import android.service.quickaccesswallet.GetWalletCardsError;
import android.service.quickaccesswallet.GetWalletCardsRequest;
import android.service.quickaccesswallet.GetWalletCardsResponse;
import android.service.quickaccesswallet.QuickAccessWalletService;
import android.service.quickaccesswallet.SelectWalletCardRequest;
import android.service.quickaccesswallet.WalletCard;

import androidx.annotation.RequiresApi;

import fr.welvivik.exposed.QuickAccessWalletCallback;

import java.util.ArrayList;
import java.util.List;

import internal.wallet.InnerError;
import internal.wallet.WalletStore;

@RequiresApi(api = Build.VERSION_CODES.R)
public class QuickAccessWalletServiceBase extends QuickAccessWalletService {
    private final QuickAccessWalletCallback walletCallback = new QuickAccessWalletCallback();

    @Override
    public void onWalletCardsRequested(GetWalletCardsRequest request, GetWalletCardsCallback callback) {
        WalletStore store = WalletStore.get(this);
        List<WalletCard> cards = new ArrayList<>();
        int selected = 0;
        synchronized (store) {
            for (WalletStore.CardRecord c : store.cards.values()) {
                if (cards.size() == request.getMaxCards()) break;
                if (c.id.equals(store.defaultCardId)) selected = cards.size();
                Bitmap art = Bitmap.createBitmap(Math.max(1, request.getCardWidthPx()), Math.max(1, request.getCardHeightPx()), Bitmap.Config.ARGB_8888);
                art.eraseColor(Color.DKGRAY);
                cards.add(new WalletCard.Builder(c.id, Icon.createWithBitmap(art), "•••• " + c.lastDigits,
                        walletCallback.buildCardPendingIntent(this, c.tokenId)).build());
            }
        }
        if (cards.isEmpty()) {
            GetWalletCardsError error = walletCallback.printCardsResolutionError(this,
                    InnerError.of(fr.welvivik.sdk.WelvivikErrorCode.NoCard, "No card in the wallet"));
            callback.onFailure(error);
        } else {
            callback.onSuccess(new GetWalletCardsResponse(cards, selected));
        }
    }

    @Override
    public void onWalletCardSelected(SelectWalletCardRequest request) {
        WalletStore store = WalletStore.get(this);
        synchronized (store) {
            if (store.cards.containsKey(request.getCardId())) {
                store.defaultCardId = request.getCardId();
                store.save();
            }
        }
    }

    @Override
    public void onWalletDismissed() {
    }
}
