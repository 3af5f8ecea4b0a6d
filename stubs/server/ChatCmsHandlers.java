// Stand-in for the shop server (which cannot be had): chat, contact and CMS calls — the chat partners
// of a user, chat notifications, contact forms (store, seller, admin), CMS pages.
package server;

import server.ShopData.Customer;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.ShopData.fail;
import static server.ShopData.map;
import static server.ShopData.ok;

final class ChatCmsHandlers {

    private ChatCmsHandlers() {
    }

    static void register(Map<String, ShopServer.Handler> routes, ShopData d) {
        routes.put("api/chat/sellerList", r -> chatPartners(d, r));
        routes.put("api/chat/notifyAdmin", r -> notifyAdmin(d, r));
        routes.put("api/contact/post", r -> contactUs(d, r));
        routes.put("api/marketplace/contactSeller", r -> contactSeller(d, r));
        routes.put("api/marketplace/askQuestionsToAdmin", r -> askAdmin(d, r));
        routes.put("api/extra/cmsPageData", r -> cmsPage(d, r));
        routes.put("api/extra/notificationList", r -> notificationList(d, r));
    }

    static boolean email(String s) {
        return s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /**
     * forAdmin=1: the sellers the admin chats with; otherwise the admin, for a seller. A seller's
     * chat thread is named by its customer id, which "customerToken" carries; "token" holds its
     * devices' push tokens.
     */
    static Map<String, Object> chatPartners(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        if (!r.p("token").isEmpty() && !c.pushTokens.contains(r.p("token"))) c.pushTokens.add(r.p("token"));
        List<Map<String, Object>> l = new ArrayList<>();
        if (r.p("forAdmin").equals("1")) {
            if (!c.admin) return fail("Only the admin chats with all sellers.");
            for (Customer s : d.customers.values()) {
                if (s.seller == null || s.id == c.id) continue;
                l.add(map("name", s.seller.shopTitle, "email", s.email, "token", String.join(",", s.pushTokens),
                        "customerToken", String.valueOf(s.id), "profileImage", d.url(s.seller.profileImage)));
            }
        } else {
            if (c.seller == null) return fail(ShopData.NOT_A_SELLER);
            l.add(map("name", "Store Admin", "email", "admin@shop.example", "token", "admin", "customerToken", "admin",
                    "profileImage", ""));
        }
        Map<String, Object> m = ok(l.isEmpty() ? "There is nobody to chat with yet." : "");
        m.put("sellerList", l);
        m.put("apiKey", d.chatApiKey);
        return m;
    }

    /** forAdmin=1: a seller's message to the admin, in the seller's own thread; otherwise the admin's to a seller. */
    static Map<String, Object> notifyAdmin(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        if (r.p("message").isEmpty()) return fail("The message is empty.");
        String to = "admin";
        if (r.p("forAdmin").equals("1")) {
            if (c.seller == null) return fail(ShopData.NOT_A_SELLER);
            if (ShopData.parseInt(r.p("sellerId"), -1) != c.id) return fail("Seller not found: " + r.p("sellerId"));
        } else {
            Customer s = d.sellerById(ShopData.parseInt(r.p("sellerId"), -1));
            if (!c.admin || s == null) return fail("Seller not found: " + r.p("sellerId"));
            to = s.email;
        }
        d.outbox.add(map("kind", "chatNotification", "from", c.email, "to", to, "body", r.p("message"),
                "date", LocalDateTime.now().toString()));
        return ok("Notification sent.");
    }

    static Map<String, Object> contactUs(ShopData d, ShopServer.Req r) {
        if (r.p("name").isEmpty() || r.p("comment").isEmpty()) return fail("Name and comment are required.");
        if (!email(r.p("email"))) return fail("Please enter a valid email address.");
        d.outbox.add(map("kind", "contactUs", "from", r.p("email"), "name", r.p("name"), "telephone", r.p("telephone"),
                "body", r.p("comment"), "date", LocalDateTime.now().toString()));
        return ok("Thanks for contacting us, " + r.p("name") + ". We'll respond to you very soon.");
    }

    static Map<String, Object> contactSeller(ShopData d, ShopServer.Req r) {
        Customer s = d.sellerById(r.i("sellerId", -1));
        if (s == null) return fail("Seller not found: " + r.p("sellerId"));
        if (!r.p("customerToken").isEmpty() && d.customerByToken(r.p("customerToken")) == null) return fail(ShopData.NOT_LOGGED_IN);
        if (r.p("subject").isEmpty() || r.p("query").isEmpty()) return fail("Subject and query are required.");
        if (!email(r.p("email"))) return fail("Please enter a valid email address.");
        ShopData.Product p = r.p("productId").isEmpty() ? null : d.product(r.p("productId"));
        if (!r.p("productId").isEmpty() && (p == null || p.sellerId != s.id)) return fail("Product not found: " + r.p("productId"));
        d.outbox.add(map("kind", "contactSeller", "from", r.p("email"), "name", r.p("name"), "to", s.email,
                "subject", r.p("subject") + (p == null ? "" : " (" + p.name + ")"), "body", r.p("query"),
                "date", LocalDateTime.now().toString()));
        return ok("Your message has been sent to " + s.seller.shopTitle + ".");
    }

    static Map<String, Object> askAdmin(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        if (c.seller == null) return fail(ShopData.NOT_A_SELLER);
        if (r.p("subject").isEmpty() || r.p("query").isEmpty()) return fail("Subject and query are required.");
        d.outbox.add(map("kind", "askAdmin", "from", c.email, "to", "admin", "subject", r.p("subject"), "body", r.p("query"),
                "date", LocalDateTime.now().toString()));
        return ok("Your question has been sent to the admin.");
    }

    static Map<String, Object> cmsPage(ShopData d, ShopServer.Req r) {
        ShopData.CmsPage p = d.cmsPages.get(ShopData.parseInt(r.p("id"), -1));
        if (p == null) return fail("Page not found: " + r.p("id"));
        Map<String, Object> m = ok("");
        m.put("title", p.title);
        m.put("content", p.content);
        return m;
    }

    /** The notifications for every visitor, and a signed-in customer's own, newest first. */
    static Map<String, Object> notificationList(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null && !r.p("customerToken").isEmpty()) return fail(ShopData.NOT_LOGGED_IN);
        List<Map<String, Object>> l = new ArrayList<>();
        for (ShopData.Notification n : d.notifications) {
            if (n.customerId != 0 && (c == null || n.customerId != c.id)) continue;
            l.add(0, map("id", String.valueOf(n.id), "title", n.title, "content", n.content, "notificationType", n.type,
                    "productId", n.productId, "categoryId", n.categoryId));
        }
        Map<String, Object> m = ok("");
        m.put("notificationList", l);
        return m;
    }
}
