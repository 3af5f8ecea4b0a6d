// Stand-in for the shop server (which cannot be had): customer calls — log in and out, sign up,
// password reset, account info, address book, the customer's reviews and downloadable products.
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import server.ShopData.Address;
import server.ShopData.Customer;
import server.ShopData.Order;
import server.ShopData.OrderItem;
import server.ShopData.Product;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.ShopData.fail;
import static server.ShopData.map;
import static server.ShopData.ok;

final class CustomerHandlers {

    private static final ObjectMapper JSON = new ObjectMapper();
    static final List<String> PREFIXES = List.of("Mr", "Mrs", "Ms", "Dr");
    static final List<String> SUFFIXES = List.of("Jr", "Sr");

    private CustomerHandlers() {
    }

    static void register(Map<String, ShopServer.Handler> routes, ShopData d) {
        routes.put("api/customer/login", r -> login(d, r));
        routes.put("api/customer/logout", r -> logout(d, r));
        routes.put("api/customer/deleteToken", r -> deleteToken(d, r));
        routes.put("api/customer/forgotPassword", r -> forgotPassword(d, r));
        routes.put("api/customer/signUpFormData", r -> signUpForm(d));
        routes.put("api/customer/createAccount", r -> createAccount(d, r));
        routes.put("api/customer/accountInfo", r -> accountInfo(d, r));
        routes.put("api/customer/saveAccountInfo", r -> saveAccountInfo(d, r));
        routes.put("api/customer/addressBook", r -> addressBook(d, r));
        routes.put("api/customer/addressFormData", r -> addressForm(d, r));
        routes.put("api/customer/saveAddress", r -> saveAddress(d, r));
        routes.put("api/customer/deleteAddress", r -> deleteAddress(d, r));
        routes.put("api/customer/reviewList", r -> reviewList(d, r));
        routes.put("api/customer/downloadsList", r -> downloadsList(d, r));
        routes.put("api/customer/downloadLink", r -> downloadLink(d, r));
    }

    static Map<String, Object> session(ShopData d, Customer c, String token, String message) {
        Map<String, Object> m = ok(message);
        m.put("customerToken", token);
        m.put("customerId", String.valueOf(c.id));
        m.put("customerName", c.name());
        m.put("customerEmail", c.email);
        m.put("isSeller", c.seller != null);
        m.put("isPending", c.sellerPending);
        m.put("isAdmin", c.admin);
        m.put("cartCount", d.cartCount(c.cart));
        return m;
    }

    static Map<String, Object> login(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByEmail(r.p("username"));
        if (c == null || !c.password.equals(r.params.getOrDefault("password", ""))) {
            return fail("Invalid login or password.");
        }
        if (!r.p("token").isEmpty() && !c.pushTokens.contains(r.p("token"))) c.pushTokens.add(r.p("token"));
        Map<String, Object> m = session(d, c, d.newToken(c), "Welcome back, " + c.firstName + ".");
        m.put("profileImage", c.seller == null ? "" : d.url(c.seller.profileImage));
        m.put("profileDominantColor", "#EEEEEE");
        m.put("bannerImage", c.seller == null ? "" : d.url(c.seller.bannerImage));
        m.put("bannerDominantColor", "#EEEEEE");
        return m;
    }

    static Map<String, Object> logout(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        d.tokens.remove(r.p("customerToken"));
        c.pushTokens.remove(r.p("token"));
        return ok("You are now logged out.");
    }

    static Map<String, Object> deleteToken(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        if (!c.pushTokens.remove(r.p("token"))) return fail("This device is not registered for notifications.");
        return ok("Device removed from notifications.");
    }

    static Map<String, Object> forgotPassword(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByEmail(r.p("email"));
        if (c == null) return fail("There is no account with the email " + r.p("email") + ".");
        d.outbox.add(map("kind", "passwordReset", "to", c.email, "date", LocalDateTime.now().toString(),
                "body", "Reset your password with the code " + Integer.toHexString(c.email.hashCode() ^ d.newId())));
        return ok("We have sent a password reset link to " + c.email + ".");
    }

    /** The date format of dob in the sign-up form, as the app's date picker writes it (ISO dates). */
    static final String DATE_FORMAT = "yyyy-MM-dd";

    static Map<String, Object> signUpForm(ShopData d) {
        Map<String, Object> m = ok("");
        m.put("isPrefixVisible", true);
        m.put("isMiddlenameVisible", false);
        m.put("isSuffixVisible", false);
        m.put("isDOBVisible", true);
        m.put("dob", "");
        m.put("dateFormat", DATE_FORMAT);
        m.put("isTaxVisible", false);
        m.put("isGenderVisible", true);
        m.put("isMobileVisible", true);
        m.put("sellerRegistrationStatus", true);
        m.put("prefixOptions", PREFIXES);
        m.put("suffixOptions", SUFFIXES);
        return m;
    }

    static Map<String, Object> createAccount(ShopData d, ShopServer.Req r) {
        String email = r.p("email");
        if (r.p("firstName").isEmpty() || r.p("lastName").isEmpty()) return fail("First and last name are required.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email address.");
        if (d.customerByEmail(email) != null) return fail("There is already an account with this email address.");
        String password = r.params.getOrDefault("password", "");
        if (password.length() < 6) return fail("The password needs at least 6 characters.");
        if (!r.p("dob").isEmpty()) {
            try {
                if (java.time.LocalDate.parse(r.p("dob")).isAfter(java.time.LocalDate.now())) return fail("The date of birth lies in the future.");
            } catch (java.time.format.DateTimeParseException e) {
                return fail("Please enter the date of birth as " + DATE_FORMAT + ".");
            }
        }
        boolean becomeSeller = r.i("becomeSeller", 0) == 1;
        if (becomeSeller) {
            if (!r.p("shopUrl").matches("[A-Za-z0-9-]+")) return fail("Please enter a shop URL of letters, digits and dashes.");
            if (d.sellerByShopUrl(r.p("shopUrl")) != null) return fail("The shop URL " + r.p("shopUrl") + " is taken.");
        }
        Customer c = new Customer();
        c.id = d.newId();
        c.prefix = r.p("prefix");
        c.firstName = r.p("firstName");
        c.middleName = r.p("middleName");
        c.lastName = r.p("lastName");
        c.suffix = r.p("suffix");
        c.dob = r.p("dob");
        c.taxvat = r.p("taxvat");
        c.email = email;
        c.mobile = r.p("mobile");
        c.password = password;
        if (!r.p("token").isEmpty()) c.pushTokens.add(r.p("token"));
        d.customers.put(c.id, c);
        if (becomeSeller) SellerHandlers.makeSeller(d, c, r.p("shopUrl"));
        return session(d, c, d.newToken(c), "Thank you for registering with the store.");
    }

    static Map<String, Object> accountInfo(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        Map<String, Object> m = ok("");
        m.put("prefixValue", c.prefix);
        m.put("firstName", c.firstName);
        m.put("middleName", c.middleName);
        m.put("lastName", c.lastName);
        m.put("suffixValue", c.suffix);
        m.put("email", c.email);
        m.put("dob", c.dob);
        m.put("gender", c.gender);
        m.put("taxvat", c.taxvat);
        m.put("mobile", c.mobile);
        m.put("prefixOptions", PREFIXES);
        m.put("suffixOptions", SUFFIXES);
        return m;
    }

    /** Saves name, prefix/suffix, and (with the current password) a new e-mail or password. */
    static Map<String, Object> saveAccountInfo(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        String email = r.p("email").trim(), password = r.params.getOrDefault("newPassword", "");
        if (r.p("firstName").isBlank() || r.p("lastName").isBlank()) return fail("First and last name are required.");
        if (!r.p("prefix").isEmpty() && !PREFIXES.contains(r.p("prefix"))) return fail("Please choose a name prefix from the list.");
        if (!r.p("suffix").isEmpty() && !SUFFIXES.contains(r.p("suffix"))) return fail("Please choose a name suffix from the list.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email address.");
        boolean newEmail = !email.equalsIgnoreCase(c.email);
        if (newEmail && d.customerByEmail(email) != null) return fail("There is already an account with this email address.");
        if ((newEmail || !password.isEmpty()) && !c.password.equals(r.params.getOrDefault("currentPassword", ""))) {
            return fail("The current password is not right.");
        }
        if (!password.isEmpty() && password.length() < 6) return fail("The password needs at least 6 characters.");
        c.prefix = r.p("prefix");
        c.firstName = r.p("firstName").trim();
        c.lastName = r.p("lastName").trim();
        c.suffix = r.p("suffix");
        c.email = email;
        if (!password.isEmpty()) c.password = password;
        return ok("You saved the account information.");
    }

    static Map<String, Object> addressBook(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        List<Map<String, Object>> l = new ArrayList<>();
        for (Address a : c.addresses) l.add(map("id", String.valueOf(a.id), "value", ShopData.formatAddress(a)));
        Map<String, Object> m = ok(l.isEmpty() ? "You have no saved addresses." : "");
        m.put("addressList", l);
        m.put("addressCount", l.size());
        return m;
    }

    static Address address(Customer c, String id) {
        for (Address a : c.addresses) if (String.valueOf(a.id).equals(id)) return a;
        return null;
    }

    static Map<String, Object> addressJson(Address a) {
        return map("entity_id", String.valueOf(a.id), "firstname", a.firstname, "lastname", a.lastname, "telephone", a.telephone,
                "street", a.street, "city", a.city, "postcode", a.postcode, "region", a.region, "region_id", a.regionId,
                "countryName", ShopData.countryName(a.countryId), "selectedRegion", a.region, "country_id", a.countryId);
    }

    static List<Map<String, Object>> countries() {
        List<Map<String, Object>> l = new ArrayList<>();
        for (String[] c : ShopData.COUNTRIES) {
            List<Map<String, Object>> states = new ArrayList<>();
            for (int i = 2; i < c.length; i++) {
                String[] s = c[i].split(":");
                states.add(map("region_id", Integer.parseInt(s[0]), "code", s[1], "name", s[2]));
            }
            l.add(map("country_id", c[0], "name", c[1], "isStateRequired", !states.isEmpty(), "states", states));
        }
        return l;
    }

    static Map<String, Object> addressForm(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        Address a = null;
        if (!r.p("addressId").isEmpty() && !r.p("addressId").equals("0")) {
            a = address(c, r.p("addressId"));
            if (a == null) return fail("Address not found: " + r.p("addressId"));
        }
        if (a == null) {
            a = new Address();
            a.firstname = c.firstName;
            a.lastname = c.lastName;
            a.telephone = c.mobile;
            a.countryId = "US";
        }
        Map<String, Object> m = ok("");
        m.put("streetLineCount", 2);
        m.put("prefixOptions", PREFIXES);
        m.put("suffixOptions", SUFFIXES);
        Map<String, Object> data = addressJson(a);
        if (a.id == 0) data.put("entity_id", "");
        m.put("addressData", data);
        m.put("countryData", countries());
        m.put("defaultCountry", "US");
        m.put("prefixValue", c.prefix);
        m.put("firstName", c.firstName);
        m.put("lastName", c.lastName);
        m.put("suffixValue", c.suffix);
        return m;
    }

    static Map<String, Object> saveAddress(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        String id = r.p("addressId");
        boolean isNew = id.isEmpty() || id.equals("0");
        Address a = isNew ? new Address() : address(c, id);
        if (a == null) return fail("Address not found: " + id);
        JsonNode j;
        try {
            j = JSON.readTree(r.p("addressData"));
        } catch (Exception e) {
            j = null;
        }
        if (j == null || !j.isObject()) return fail("Unreadable address data.");
        List<String> street = new ArrayList<>();
        for (JsonNode s : j.path("street")) if (!s.asText().isBlank()) street.add(s.asText().trim());
        String country = j.path("country_id").asText("").trim();
        String regionId = j.path("region_id").asText("").trim();
        if (regionId.isEmpty() || regionId.equals("0")) regionId = j.path("selectedRegion").asText("").trim();
        String region = j.path("region").asText("").trim();
        String[] known = null;
        for (String[] k : ShopData.COUNTRIES) if (k[0].equals(country)) known = k;
        if (known == null) return fail("Please choose a country.");
        if (known.length > 2) {
            String[] state = ShopData.state(country, regionId);
            if (state == null && !region.isEmpty()) state = ShopData.state(country, region);
            if (state == null) return fail("Please choose a state/province.");
            regionId = state[0];
            region = state[2];
        }
        String first = j.path("firstname").asText("").trim(), last = j.path("lastname").asText("").trim();
        String city = j.path("city").asText("").trim(), zip = j.path("postcode").asText("").trim();
        String phone = j.path("telephone").asText("").trim();
        if (first.isEmpty() || last.isEmpty() || street.isEmpty() || city.isEmpty() || zip.isEmpty() || phone.isEmpty()) {
            return fail("Please fill in name, street, city, zip code and phone number.");
        }
        a.firstname = first;
        a.lastname = last;
        a.street = street;
        a.city = city;
        a.postcode = zip;
        a.telephone = phone;
        a.countryId = country;
        a.regionId = known.length > 2 ? Integer.parseInt(regionId) : 0;
        a.region = region;
        if (isNew) {
            a.id = d.newId();
            c.addresses.add(a);
            if (c.defaultAddressId == 0) c.defaultAddressId = a.id;
        }
        return ok("You saved the address.");
    }

    static Map<String, Object> deleteAddress(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        Address a = address(c, r.p("addressId"));
        if (a == null) return fail("Address not found: " + r.p("addressId"));
        c.addresses.remove(a);
        if (c.defaultAddressId == a.id) c.defaultAddressId = c.addresses.isEmpty() ? 0 : c.addresses.get(0).id;
        return ok("You deleted the address.");
    }

    static Map<String, Object> reviewList(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Product p : d.products.values()) {
            for (ShopData.Review rv : p.reviews) {
                if (rv.customerId != c.id) continue;
                all.add(map("id", String.valueOf(rv.id), "productId", String.valueOf(p.id), "productName", p.name,
                        "thumbNail", p.images.isEmpty() ? "" : d.url(p.images.get(0).file), "dominantColor", ShopData.dominantColor(p),
                        "ratingData", List.of(map("label", "Rating", "value", (float) rv.rating)), "title", rv.title, "detail", rv.detail));
            }
        }
        Map<String, Object> m = ok(all.isEmpty() ? "You have submitted no reviews." : "");
        m.put("reviewList", ShopData.page(all, r.i("pageNumber", 1)));
        m.put("totalCount", all.size());
        return m;
    }

    static Map<String, Object> downloadsList(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Order o : d.orders.values()) {
            if (o.customerId != c.id) continue;
            for (OrderItem i : o.items) {
                if (i.downloadHash.isEmpty()) continue;
                String status = i.qtyRefunded >= i.qtyOrdered ? "refunded" : i.qtyInvoiced > 0 ? "available" : "pending";
                all.add(map("incrementId", o.incrementId, "hash", i.downloadHash, "date", ShopData.date(o.date), "proName", i.name,
                        "status", status, "remainingDownloads", String.valueOf(i.downloadsLeft),
                        "canReorder", d.products.containsKey(i.productId)));
            }
        }
        Map<String, Object> m = ok(all.isEmpty() ? "You have not purchased any downloadable products yet." : "");
        m.put("downloadsList", ShopData.page(all, r.i("pageNumber", 1)));
        m.put("totalCount", all.size());
        return m;
    }

    static Map<String, Object> downloadLink(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        for (Order o : d.orders.values()) {
            if (o.customerId != c.id) continue;
            for (OrderItem i : o.items) {
                if (i.downloadHash.isEmpty() || !i.downloadHash.equals(r.p("hash"))) continue;
                if (i.qtyInvoiced <= 0 || i.qtyRefunded >= i.qtyOrdered) return fail("This download is not available yet.");
                if (i.downloadsLeft <= 0) return fail("You have used up the downloads of this product.");
                Product p = d.products.get(i.productId);
                String url = "";
                if (p != null && !p.links.isEmpty()) {
                    Map<String, Object> link = p.links.get(0);
                    url = "file".equals(link.get("linkType")) ? d.url(String.valueOf(link.get("file"))) : String.valueOf(link.get("linkUrl"));
                }
                if (url.isEmpty()) return fail("This product has no file to download.");
                i.downloadsLeft--;
                Map<String, Object> m = ok("");
                String fileName = url.substring(url.lastIndexOf('/') + 1);
                m.put("url", url);
                m.put("fileName", fileName);
                m.put("mimeType", fileName.endsWith(".pdf") ? "application/pdf" : "application/octet-stream");
                return m;
            }
        }
        return fail("Download not found: " + r.p("hash"));
    }
}
