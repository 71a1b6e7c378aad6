package stubs.backend;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the older app (com.sollalix.rest, base /api/v2/mob-cus/): its first run (binding
 * status, user check, register with a PIN, activation code, OTP, CPR), login with the PIN and
 * logout; the home's notifications, favourite contacts and the additional eKYC
 * details (a multipart form with the signature). Its envelope is the one rest.dto.response.BaseResponse reads: errorCode (0 on success,
 * the codes of rest.Resource's otherResponses else) and errorMessage beside the answer's own
 * fields at the top level.
 */
final class OlderEndpoints {
    private static final String P = BackendServer.MOB_CUS;
    /** Device binding status as util.Constants.DeviceBindingStatus has it. */
    private static final int UNBIND = 0, BIND = 1, UNREGISTERED = 2, UNTRUSTED = 3;
    /** The merchants' offers: vendor, offer, description, kind, days since added, days it runs. */
    static final String[][] OFFERS = {
            {"Seef Cinemas", "Two tickets for one", "Every Tuesday, the second ticket is free.", "featured", "40", "120"},
            {"Gulf Coffee", "20% off any drink", "Pay with the wallet and save on every drink.", "new", "5", "60"},
            {"City Gym", "First month free", "Join for a year and the first month is on us.", "featured", "10", "90"},
            {"Book Corner", "BHD 2 back", "On any purchase over BHD 10.", "new", "50", "20"}};
    /** The security questions a customer chooses from (ids 1 to 4). */
    static final String[] QUESTIONS = {"What was the name of your first school?", "What is your mother's maiden name?",
            "What was the name of your first pet?", "In which city were you born?"};

    /** The SADAD kiosks on the map: name, address, latitude, longitude. */
    static final String[][] KIOSKS = {
            {"Seef Mall kiosk", "Seef Mall, Seef", "26.2325", "50.5369"},
            {"City Centre kiosk", "City Centre Bahrain, Manama", "26.2336", "50.5521"},
            {"Muharraq souq kiosk", "Sheikh Abdulla Ave, Muharraq", "26.2572", "50.6119"}};

    /** The kinds of problem a customer reports about a merchant's QR payment (ids 1 to 5; 5 asks for the reason). */
    static final String[] PROBLEMS = {"The merchant does not accept the QR code", "The QR code does not scan",
            "The merchant charged a different amount", "The merchant asked for a fee", "Other"};

    /** The merchants' savings vouchers on sale: merchant id and name, voucher id, price and bonus (BHD). */
    static final String[][] VOUCHERS = {
            {"7", "Gulf Coffee", "71", "5", "0.5"}, {"7", "Gulf Coffee", "72", "10", "1.5"}, {"8", "City Gym", "81", "20", "3"}};

    private OlderEndpoints() {
    }

    /**
     * Request money (p2p-request-money) in payments/request-info: the amount asked for gets a code
     * for the payer to scan (qr-encrypted-session), kept with the request; the code's screen asks
     * again with it (encrypted-data) and is told to ask again (302) until the request is paid (0).
     * Null for another service.
     */
    static Map<String, Object> moneyRequest(State.User u, Map<String, Object> service, JsonObject s, BigDecimal amount) {
        if (service == null || !"p2p-request-money".equals(service.get("identifier"))) return null;
        JsonObject target = s.has("target") && s.get("target").isJsonObject() ? s.getAsJsonObject("target") : new JsonObject();
        String code = target.has("encrypted-data") && !target.get("encrypted-data").isJsonNull() ? target.get("encrypted-data").getAsString() : "";
        Map<String, Object> i = new LinkedHashMap<>();
        i.put("service-id", service.get("id"));
        i.put("target", target);
        i.put("text", "");
        if (code.isEmpty()) {
            if (amount.signum() <= 0) {
                i.put("error", "1");
                i.put("text", "Enter the amount to request");
                return i;
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("code", "SADAD-REQUEST-" + java.util.UUID.randomUUID());
            r.put("amount", amount.toPlainString());
            r.put("status", "waiting");
            u.records("money-requests").add(r);
            i.put("error", "0");
            i.put("qr-encrypted-session", r.get("code"));
            return i;
        }
        Map<String, Object> r = u.records("money-requests").stream().filter(m -> code.equals(m.get("code"))).findFirst().orElse(null);
        i.put("error", r == null ? "1" : "paid".equals(r.get("status")) ? "0" : "302");
        if (r == null) i.put("text", "This request is not known");
        return i;
    }

    /**
     * A savings voucher bought at its price (the voucher's id as the payment's product-vouchers-id),
     * as the customer's profile lists it (merchant-voucher-balance): worth its price and bonus.
     */
    static Map<String, Object> voucher(String voucherId, BigDecimal paid, int purchase) throws BackendServer.Failure {
        for (String[] v : VOUCHERS) {
            if (!v[2].equals(voucherId)) continue;
            if (new BigDecimal(v[3]).compareTo(paid) != 0) throw new BackendServer.Failure(1, "The voucher's price has changed");
            String worth = new BigDecimal(v[3]).add(new BigDecimal(v[4])).setScale(3).toPlainString();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("purchased-voucher-id", purchase);
            m.put("merchant-id", Integer.parseInt(v[0]));
            m.put("merchant-name", v[1]);
            m.put("merchant-image", null);
            m.put("currency", "BHD");
            m.put("voucher-amount", worth);
            m.put("voucher-balance", worth);
            m.put("voucher-date", java.time.LocalDateTime.now().withNano(0) + ".000");
            return m;
        }
        throw new BackendServer.Failure(1, "Unknown voucher " + voucherId);
    }

    static void register(BackendServer b) {
        b.envelope.put(P, (code, message, data) -> {
            JsonObject o = data != null && data.isJsonObject() ? data.getAsJsonObject().deepCopy() : new JsonObject();
            o.addProperty("errorCode", code);
            // A success carries no message unless its answer gives one: the app reads any errorMessage
            // of a payment as its failure, while the beneficiary activation shows its result by one.
            if (code != 0 || !o.has("errorMessage")) o.addProperty("errorMessage", code == 0 ? null : message);
            return o;
        });

        // The bank's security questions, and the one the customer chose ("" while none is).
        b.route(P + "Users/bind-device-status", c -> {
            Map<String, Object> m = binding(c);
            List<Map<String, Object>> questions = new ArrayList<>();
            for (int i = 0; i < QUESTIONS.length; i++) questions.add(Map.of("id", i + 1, "question-detail", QUESTIONS[i]));
            m.put("question-list", questions);
            State.User u = c.state.user(c.need("msisdn"));
            Map<String, Object> q = u == null ? null : question(u);
            m.put("selected-question-id", q == null ? "" : q.get("question-id"));
            return m;
        });
        // A new device asks for a code with the number's PIN; the code is sent to the number.
        b.route(P + "Users/bind-unbind-activation-code", c -> {
            State.User u = c.state.user(c.need("msisdn"));
            if (u == null) throw new BackendServer.Failure(106, "Number not registered");
            if (u.pin == null || !u.pin.equals(c.str("pin"))) throw new BackendServer.Failure(1, "Incorrect PIN");
            c.state.sendOtp("bind:" + u.mobile);
            return new LinkedHashMap<>();
        });
        // Checks the code sent to the number; the login that binds the device uses it up.
        b.route(P + "Users/verify-bind-unbind-activation", c -> {
            State.User u = c.state.user(c.need("msisdn"));
            if (u == null) throw new BackendServer.Failure(106, "Number not registered");
            if (!c.need("activation-code").equals(c.state.otps.get("bind:" + u.mobile))) {
                throw new BackendServer.Failure(104, "Invalid activation code");
            }
            return new LinkedHashMap<>();
        });
        // The answer to the customer's own question (the app sends it lower-cased).
        b.route(P + "Users/verify-security-question", c -> {
            State.User u = c.state.user(c.need("msisdn"));
            if (u == null) throw new BackendServer.Failure(106, "Number not registered");
            checkAnswer(u, c.str("question-id"), c.str("secret-answer"));
            return new LinkedHashMap<>();
        });
        // Binds (1) the session's device, keeping the question and answer chosen with it, or
        // unbinds (0) it.
        b.route(P + "Users/bind-device", c -> {
            State.User u = user(c);
            String device = c.need("device-id");
            String bind = c.need("bind-value");
            if ("1".equals(bind)) {
                if (c.str("question-id") != null && c.str("secret-answer") != null) {
                    if (question(u) == null) keepAnswer(u, c.str("question-id"), c.str("secret-answer"));
                    else checkAnswer(u, c.str("question-id"), c.str("secret-answer"));
                }
                if (!u.devices.contains(device)) u.devices.add(device);
            } else if ("0".equals(bind)) {
                u.devices.remove(device);
            } else {
                throw new BackendServer.Failure(1, "Invalid bind value");
            }
            return new LinkedHashMap<>();
        });
        // A number nobody registered is refused with 106 (msisdn not registered): the app goes on to create a PIN.
        b.route(P + "users/check", c -> {
            if (c.state.user(c.need("msisdn")) == null) throw new BackendServer.Failure(106, "Number not registered");
            return binding(c);
        });
        // Registration and reset keep the new PIN and send an activation code to the number.
        BackendServer.Handler register = c -> {
            String msisdn = c.need("msisdn");
            String pin = c.need("pin");
            State.User u = c.state.user(msisdn);
            if (u == null) u = c.state.addUser(msisdn, null, BigDecimal.ZERO);
            u.records("older-pending-pin").clear();
            u.records("older-pending-pin").add(Map.of("pin", pin));
            c.state.sendOtp("activation:" + msisdn);
            return new LinkedHashMap<>();
        };
        b.route(P + "users/register", register);
        b.route(P + "users/reset", register);
        // The activation code binds the device, sets the PIN and opens a session.
        b.route(P + "users/activate", c -> {
            String msisdn = c.need("msisdn");
            State.User u = c.state.user(msisdn);
            if (u == null) throw new BackendServer.Failure(106, "Number not registered");
            String code = c.need("activation-code");
            if (!code.equals(c.state.otps.get("activation:" + msisdn))) {
                throw new BackendServer.Failure(104, "Invalid activation code");
            }
            c.state.otps.remove("activation:" + msisdn);
            if (!u.records("older-pending-pin").isEmpty()) {
                u.pin = (String) u.records("older-pending-pin").remove(0).get("pin");
            }
            return session(c, u, true);
        });
        // Login with the PIN: a wrong PIN is refused (1, invalid parameters); an unknown device
        // needs the activation code sent at registration (else 502, untrusted device).
        b.route(P + "users/login", c -> {
            State.User u = c.state.user(c.need("msisdn"));
            if (u == null) throw new BackendServer.Failure(106, "Number not registered");
            if (u.pin == null) throw new BackendServer.Failure(109, "PIN not set");
            if (!u.pin.equals(c.need("pin"))) throw new BackendServer.Failure(1, "Incorrect PIN");
            String device = c.str("device-id");
            boolean bind = u.devices.isEmpty();
            if (!bind && !u.devices.contains(device)) {
                // The activation code of registration, or the one a new device asked for, with the
                // answer to the customer's security question (kept when none was chosen yet).
                String code = c.str("activation-code");
                String key = code == null ? null : code.equals(c.state.otps.get("activation:" + u.mobile)) ? "activation:"
                        : code.equals(c.state.otps.get("bind:" + u.mobile)) ? "bind:" : null;
                if (key == null) throw new BackendServer.Failure(502, "This device is not trusted");
                if (key.equals("bind:")) {
                    if (question(u) == null) keepAnswer(u, c.need("question-id"), c.need("secret-answer"));
                    else checkAnswer(u, c.str("question-id"), c.str("secret-answer"));
                }
                c.state.otps.remove(key + u.mobile);
                bind = true;
            }
            return session(c, u, bind);
        });
        // The profile's change of PIN: the PIN on file (old-pin) for the new one.
        b.route(P + "users/change-password", c -> {
            State.User u = user(c);
            if (!c.need("old-pin").equals(u.pin)) throw new BackendServer.Failure(1, "Incorrect PIN");
            u.pin = c.need("new-pin");
            return new LinkedHashMap<>();
        });
        b.route(P + "users/logout", c -> {
            user(c);
            c.state.sessions.remove(c.str("session-id"));
            return new LinkedHashMap<>();
        });
        // The plastic card's PIN view asks without a number: the code goes to the session's customer.
        b.route(P + "Users/generate-otp", c -> {
            c.state.sendOtp(c.str("msisdn") != null ? c.str("msisdn") : user(c).mobile);
            return new LinkedHashMap<>();
        });
        b.route(P + "Users/verify-otp", c -> {
            try {
                c.state.checkOtp(c.need("msisdn"), c.need("otp"));
            } catch (BackendServer.Failure f) {
                throw new BackendServer.Failure(1, f.getMessage());
            }
            return new LinkedHashMap<>();
        });
        // The CPR with its expiry, checked against the one on file (4: mismatch) or kept when none is.
        BackendServer.Handler cpr = c -> {
            State.User u = c.state.user(c.need("msisdn"));
            if (u == null) throw new BackendServer.Failure(106, "Number not registered");
            String given = c.need("cpr");
            if (u.cpr != null && !u.cpr.equals(given)) throw new BackendServer.Failure(4, "CPR and expiry do not match");
            u.cpr = given;
            return new LinkedHashMap<>();
        };
        b.route(P + "Users/verify-cpr-expiry", cpr);
        b.route(P + "users/verify-cpr", cpr);
        // The merchants' offers still running today: the featured ones (also the banners) and the
        // new ones (added in the last 30 days); offer-all 0 asks for the newest three only.
        b.route(P + "DisplayedVendors/MerchantOfferCategory", c -> {
            user(c);
            java.time.LocalDate today = java.time.LocalDate.now();
            List<Map<String, Object>> featured = new ArrayList<>(), fresh = new ArrayList<>();
            for (int i = 0; i < OFFERS.length; i++) {
                String[] o = OFFERS[i];
                java.time.LocalDate added = today.minusDays(Integer.parseInt(o[4]));
                java.time.LocalDate expiry = added.plusDays(Integer.parseInt(o[5]));
                if (expiry.isBefore(today)) continue;
                Map<String, Object> offer = new LinkedHashMap<>();
                offer.put("id", i + 1);
                offer.put("vendor_name", o[0]);
                offer.put("offer_name", o[1]);
                offer.put("offer_decription", o[2]);
                offer.put("offer_terms_and_conditions", "Valid until " + expiry + " at " + o[0] + ".");
                offer.put("expiry_date", expiry.atTime(23, 59, 59).format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss")));
                offer.put("offer-type-id", o[3].equals("featured") ? 1 : 2);
                if (o[3].equals("featured")) featured.add(offer);
                if (!added.isBefore(today.minusDays(30))) fresh.add(offer);
            }
            if ("0".equals(c.str("offer-all")) && fresh.size() > 3) fresh = fresh.subList(0, 3);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("featured-offer", featured);
            m.put("new-offer", fresh);
            m.put("banner-offer", featured);
            return m;
        });
        // The customer's profile (KycResponse) with the state of the registration: 200 when it is
        // complete, else the step the customer is at (500: the additional details are missing).
        b.route(P + "users/account", c -> {
            State.User u = user(c);
            String[] names = u.name.trim().split("\\s+", 2);
            Map<String, Object> kyc = new LinkedHashMap<>();
            kyc.put("first-name", names[0]);
            kyc.put("last-name", names.length > 1 ? names[1] : "-");
            kyc.put("CPR", u.cpr);
            kyc.put("email", u.email);
            Map<String, Object> details = u.records("older-kyc-details").isEmpty() ? Map.of() : u.records("older-kyc-details").get(0);
            for (String k : new String[]{"flat", "road", "building", "block", "city"}) kyc.put(k, details.getOrDefault(k, ""));
            kyc.put("address", address(u));
            int code = u.records("older-kyc").isEmpty() ? 200 : ((Number) u.records("older-kyc").get(0).get("status")).intValue();
            kyc.put("status", Map.of("status_code", code, "status_title", code == 200 ? "Verified" : "Incomplete registration"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("kyc_profile", kyc);
            out.put("merchant-voucher-balance", u.records("qr-vouchers"));
            return out;
        });
        // What the additional details are chosen from (the eKYC steps and the card applications).
        b.route(P + "VirtualCard/get-vcn-required-data", c -> {
            user(c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("employment-status-list", List.of(Map.of("id", "200", "employment-status", "Employed"),
                    Map.of("id", "100", "employment-status", "Self employed"), Map.of("id", "300", "employment-status", "Not employed")));
            m.put("monthly-income-list", List.of(Map.of("id", 1, "monthly-income", "Up to BHD 500"),
                    Map.of("id", 2, "monthly-income", "BHD 500 to 1,500"), Map.of("id", 3, "monthly-income", "Over BHD 1,500")));
            m.put("source-of-income-list", List.of(Map.of("id", 1, "source-of-income", "Salary"),
                    Map.of("id", 2, "source-of-income", "Business"), Map.of("id", 3, "source-of-income", "Other")));
            m.put("available-countries", List.of("Bahrain", "Saudi Arabia", "India", "United States"));
            return m;
        });
        // The badge of the home's bell: the customer's notifications not read yet.
        b.route(P + "media/push_notifications_count", c -> {
            long unread = user(c).records("older-notifications").stream().filter(n -> !Boolean.TRUE.equals(n.get("read"))).count();
            return Map.of("count", unread);
        });
        // The customer's notifications (PushNotifications' fields: id, title, details, read ...),
        // newest first, ten a page; reading one (or all: no id) and deleting one (or all).
        b.route(P + "media/push_notifications", c -> {
            List<Map<String, Object>> all = user(c).records("older-notifications");
            int page = c.str("page-number") == null ? 1 : Integer.parseInt(c.str("page-number"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("notifications", new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * 10), Math.min(all.size(), page * 10))));
            m.put("total_pages_number", (all.size() + 9) / 10);
            return m;
        });
        b.route(P + "Media/push-notifications-detail", c -> notification(user(c), c.need("notification-id")));
        b.route(P + "media/read_push_notifications", c -> {
            State.User u = user(c);
            if (c.str("notification-id") == null) u.records("older-notifications").forEach(n -> n.put("read", true));
            else notification(u, c.str("notification-id")).put("read", true);
            return new LinkedHashMap<>();
        });
        b.route(P + "Media/DeleteNotifications", c -> {
            State.User u = user(c);
            if (c.str("notification-id") == null) u.records("older-notifications").clear();
            else u.records("older-notifications").remove(notification(u, c.str("notification-id")));
            return new LinkedHashMap<>();
        });
        // The favourite contacts (FavoriteContact's fields), the ones a gift voucher offers too.
        b.route(P + "Users/ListUserFavoritesContacts", c -> Map.of("data", user(c).records("favourite-contacts")));
        b.route(P + "Users/AddUserFavoritesContacts", c -> {
            List<Map<String, Object>> favourites = user(c).records("favourite-contacts");
            String number = c.need("contact-number");
            for (Map<String, Object> f : favourites) {
                if (number.equals(f.get("contact-number"))) throw new BackendServer.Failure(1, "This number is already a favourite");
            }
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("id", java.util.UUID.randomUUID().toString());
            f.put("contact-name", c.str("contact-name") == null ? number : c.str("contact-name"));
            f.put("contact-number", number);
            f.put("creation-date", java.time.LocalDate.now().toString());
            favourites.add(f);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("data", f);
            m.put("errorMessage", "The contact was added to your favourites");
            return m;
        });
        b.route(P + "Users/RemoveUserFavoritesContacts", c -> {
            if (!user(c).records("favourite-contacts").removeIf(f -> f.get("id").equals(c.str("id")))) {
                throw new BackendServer.Failure(1, "No such favourite");
            }
            return new LinkedHashMap<>();
        });
        // The name and address on file: the address the additional details gave, if any.
        b.route(P + "Users/get-customer-profile", c -> {
            State.User u = user(c);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("full-name", u.name);
            d.put("address", address(u));
            return Map.of("data", d);
        });
        // The additional details (a multipart form: its text parts, and the signature's file name)
        // are kept; the registration is complete, unless a political connection waits for review (600).
        b.route(P + "virtualcard/save-extra-kyc-details", c -> {
            State.User u = user(c);
            if (!c.body.has("Signature")) throw new BackendServer.Failure(1, "Signature is required");
            Map<String, Object> details = new LinkedHashMap<>();
            for (String k : c.body.keySet()) if (!k.equals("session-id")) details.put(k, c.str(k));
            u.records("older-kyc-details").clear();
            u.records("older-kyc-details").add(details);
            if (details.get("email") != null && !((String) details.get("email")).isEmpty()) u.email = (String) details.get("email");
            kycStatus(u, "0".equals(details.get("political-connection")) ? 200 : 600);
            return new LinkedHashMap<>();
        });
        b.route(P + "Users/update-customer-profile-status", c -> {
            kycStatus(user(c), Integer.parseInt(c.need("status-id")));
            return new LinkedHashMap<>();
        });
        // Problems with a merchant's QR payment: the kinds to choose from, and the reports kept.
        b.route(P + "payments/report-problem-types", c -> {
            user(c);
            List<Map<String, Object>> types = new ArrayList<>();
            for (int i = 0; i < PROBLEMS.length; i++) types.add(Map.of("report-type-id", i + 1, "report-type-name", PROBLEMS[i]));
            return Map.of("report-problem-types", types);
        });
        b.route(P + "payments/save-report-problem", c -> {
            State.User u = user(c);
            String type = c.need("report-type-id");
            if (!type.matches("[1-" + PROBLEMS.length + "]")) throw new BackendServer.Failure(1, "Choose a reason");
            if (type.equals(String.valueOf(PROBLEMS.length))) c.need("reason");
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("report-type-id", type);
            report.put("merchant-name", c.need("merchant-name"));
            report.put("branch-name", c.need("branch-name"));
            report.put("reason", c.str("reason"));
            u.records("qr-problem-reports").add(report);
            return new LinkedHashMap<>();
        });
        // The merchants whose savings vouchers are on sale, with their vouchers.
        b.route(P + "DisplayedVendors/merchant-voucher-list", c -> {
            user(c);
            Map<String, Map<String, Object>> merchants = new LinkedHashMap<>();
            for (String[] v : VOUCHERS) {
                Map<String, Object> m = merchants.computeIfAbsent(v[0], id -> new LinkedHashMap<>(Map.of("isactive", true,
                        "merchant-id", Integer.parseInt(id), "merchant-name", v[1], "merchant-voucher-Denominations", new ArrayList<>())));
                @SuppressWarnings("unchecked") List<Map<String, Object>> list = (List<Map<String, Object>>) m.get("merchant-voucher-Denominations");
                list.add(Map.of("amount", Double.parseDouble(v[3]), "bonus", Double.parseDouble(v[4]), "isactive", true,
                        "description", "Worth BHD " + new BigDecimal(v[3]).add(new BigDecimal(v[4])).toPlainString(),
                        "merchant-id", Integer.parseInt(v[0]), "voucher-id", Integer.parseInt(v[2]), "voucher-name", v[1] + " BHD " + v[3]));
            }
            return Map.of("merchant-voucher-list", new ArrayList<>(merchants.values()));
        });
        // The SADAD kiosks that the drawer's map shows.
        b.route(P + "terminals/query", c -> {
            user(c);
            List<Map<String, Object>> terminals = new ArrayList<>();
            for (String[] k : KIOSKS) terminals.add(Map.of("name", k[0], "address", k[1], "location", Map.of("lat", k[2], "lon", k[3])));
            return Map.of("terminals", terminals);
        });
        b.route(P + "users/balance", c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("balance", user(c).balance.toPlainString());
            return m;
        });
    }

    /** The address the additional details gave (a camp's name, or flat, building, road, block, city), or "". */
    private static String address(State.User u) {
        if (u.records("older-kyc-details").isEmpty()) return "";
        Map<String, Object> d = u.records("older-kyc-details").get(0);
        if (d.get("camp-name") != null && !((String) d.get("camp-name")).isEmpty()) return (String) d.get("camp-name");
        List<String> parts = new ArrayList<>();
        String[][] named = {{"flat", "Flat "}, {"building", "Building "}, {"road", "Road "}, {"block", "Block "}, {"city", ""}};
        for (String[] n : named) {
            Object v = d.get(n[0]);
            if (v != null && !((String) v).isEmpty()) parts.add(n[1] + v);
        }
        return String.join(", ", parts);
    }

    /** One of the customer's notifications by its id, or code 1. */
    private static Map<String, Object> notification(State.User u, String id) throws BackendServer.Failure {
        for (Map<String, Object> n : u.records("older-notifications")) if (String.valueOf(n.get("id")).equals(id)) return n;
        throw new BackendServer.Failure(1, "No such notification");
    }

    /** Sets the state of the customer's registration that users/account gives (200: complete). */
    private static void kycStatus(State.User u, int code) {
        u.records("older-kyc").clear();
        if (code != 200) u.records("older-kyc").add(Map.of("status", code));
    }

    /** The customer's security question and answer, or null while none is chosen. */
    static Map<String, Object> question(State.User u) {
        return u.records("older-security-question").isEmpty() ? null : u.records("older-security-question").get(0);
    }

    private static void keepAnswer(State.User u, String questionId, String answer) throws BackendServer.Failure {
        int id;
        try {
            id = Integer.parseInt(questionId);
        } catch (NumberFormatException e) {
            id = 0;
        }
        if (id < 1 || id > QUESTIONS.length) throw new BackendServer.Failure(1, "Choose a security question");
        if (answer == null || answer.trim().length() < 4) throw new BackendServer.Failure(1, "The answer needs 4 characters or more");
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("question-id", String.valueOf(id));
        q.put("answer", answer.trim().toLowerCase(java.util.Locale.US));
        u.records("older-security-question").clear();
        u.records("older-security-question").add(q);
    }

    /** The answer given must be the one kept, for the customer's question, whatever its case. */
    private static void checkAnswer(State.User u, String questionId, String answer) throws BackendServer.Failure {
        Map<String, Object> q = question(u);
        if (q == null) throw new BackendServer.Failure(1, "No security question is set");
        if (!q.get("question-id").equals(questionId) || answer == null
                || !q.get("answer").equals(answer.trim().toLowerCase(java.util.Locale.US))) {
            throw new BackendServer.Failure(1, "The answer to the security question is not correct");
        }
    }

    /** The session's user, or 105 (session expired) as the older app reads it. */
    static State.User user(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = c.state.bySession(c.str("session-id"));
        if (u == null) throw new BackendServer.Failure(105, "Session expired");
        return u;
    }

    private static Map<String, Object> binding(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = c.state.user(c.need("msisdn"));
        String device = c.str("device-id");
        int status = u == null || u.pin == null ? UNREGISTERED
                : u.devices.isEmpty() ? UNBIND : u.devices.contains(device) ? BIND : UNTRUSTED;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("device-binding-status", status);
        m.put("device-binding-status-detail", status == UNTRUSTED ? "This number is used on another device" : null);
        return m;
    }

    private static Map<String, Object> session(BackendServer.Call c, State.User u, boolean bind) {
        String device = c.str("device-id");
        if (bind && device != null && !u.devices.contains(device)) u.devices.add(device);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("session-id", c.state.openSession(u));
        m.put("device-binding-status", u.devices.contains(device) ? BIND : UNTRUSTED);
        return m;
    }
}
