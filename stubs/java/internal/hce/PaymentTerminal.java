/*
 * Stand-in for a payment terminal's NFC reader (a device): it runs one contactless payment
 * against a card-emulation service as a terminal would, with the commands HostApduServiceBase
 * answers, and gives the last status word (9000 paid, 6986 see phone and tap again, else refused).
 */
package internal.hce;

import android.nfc.cardemulation.HostApduService;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Currency;

public final class PaymentTerminal {
    private PaymentTerminal() {
    }

    public static int tap(HostApduService card, BigDecimal amount, Currency currency, String merchant) {
        byte[] reply = card.processCommandApdu(select(HostApduServiceBase.PPSE), null);
        if (status(reply) == 0x9000) reply = card.processCommandApdu(select(HostApduServiceBase.AID), null);
        if (status(reply) == 0x9000) {
            byte[] name = merchant.getBytes(StandardCharsets.UTF_8);
            byte[] data = new byte[8 + name.length];
            String digits = String.format("%012d%04d", amount.movePointRight(3).longValueExact(), currency.getNumericCode());
            for (int i = 0; i < 8; i++) data[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
            System.arraycopy(name, 0, data, 8, name.length);
            byte[] gpo = new byte[5 + data.length];
            gpo[0] = (byte) 0x80;
            gpo[1] = (byte) 0xA8;
            gpo[4] = (byte) data.length;
            System.arraycopy(data, 0, gpo, 5, data.length);
            reply = card.processCommandApdu(gpo, null);
        }
        card.onDeactivated(HostApduService.DEACTIVATION_LINK_LOSS);
        return status(reply);
    }

    private static byte[] select(byte[] name) {
        byte[] apdu = new byte[5 + name.length];
        apdu[1] = (byte) 0xA4;
        apdu[2] = 0x04;
        apdu[4] = (byte) name.length;
        System.arraycopy(name, 0, apdu, 5, name.length);
        return apdu;
    }

    private static int status(byte[] reply) {
        return (reply[reply.length - 2] & 0xFF) << 8 | (reply[reply.length - 1] & 0xFF);
    }
}
