// Stand-in for the shop server (which cannot be had): cart, checkout and wishlist calls — the cart's
// items, stock and coupon, addresses, shipping and payment methods, placing the order, the wishlist.
package server;

import server.ShopData.CartItem;
import server.ShopData.Customer;
import server.ShopData.Product;
import server.ShopData.WishItem;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.ShopData.fail;
import static server.ShopData.map;
import static server.ShopData.money;
import static server.ShopData.ok;

final class CartHandlers {

    private CartHandlers() {
    }

    static void register(Map<String, ShopServer.Handler> routes, ShopData d) {
        routes.put("api/checkout/cartDetails", r -> cartDetails(d, r));
        routes.put("api/checkout/addToCart", r -> addToCart(d, r));
        routes.put("api/checkout/removeCartItem", r -> removeItem(d, r));
        routes.put("api/checkout/updateCart", r -> updateItem(d, r));
        routes.put("api/checkout/moveToWishlist", r -> moveToWishlist(d, r));
        routes.put("api/checkout/emptyCart", r -> emptyCart(d, r));
        routes.put("api/checkout/applyCoupon", r -> coupon(d, r));
        routes.put("api/checkout/addressInfo", r -> addressInfo(d, r));
        routes.put("api/checkout/shippingMethods", r -> shippingMethods(d, r));
        routes.put("api/checkout/reviewsAndPayments", r -> reviewsAndPayments(d, r));
        routes.put("api/checkout/placeOrder", r -> placeOrder(d, r));
        routes.put("api/wishlist/add", r -> wishlistAdd(d, r));
        routes.put("api/wishlist/remove", r -> wishlistRemove(d, r));
        routes.put("api/wishlist/toCart", r -> wishlistToCart(d, r));
        routes.put("api/wishlist/share", r -> wishlistShare(d, r));
        routes.put("api/wishlist/list", r -> wishlist(d, r));
    }

    static Map<String, Object> cartItem(ShopData d, Customer c, CartItem i) {
        Product p = d.products.get(i.productId);
        double fp = ShopData.finalPrice(p, i.qty);
        // A variant's line is its configurable product's, with the variant's picks as its options.
        Product shown = p;
        List<Map<String, Object>> options = new ArrayList<>();
        for (Product q : d.products.values()) {
            if (!q.children.contains(String.valueOf(p.id))) continue;
            shown = q;
            for (String code : q.configurableAttributes) options.add(map("label", code, "value", List.of(p.attributes.get(code))));
        }
        List<Map<String, Object>> messages = new ArrayList<>();
        if (!ShopData.available(p)) messages.add(map("text", "This product is out of stock.", "type", "error"));
        else if (p.type.equals("simple") && i.qty > p.qty) {
            messages.add(map("text", "Only " + ShopData.num(p.qty) + " left in stock.", "type", "error"));
        }
        return map("id", String.valueOf(i.id), "productId", String.valueOf(shown.id), "groupedProductId", "", "typeId", p.type,
                "name", p.name, "sku", p.sku, "image", p.images.isEmpty() ? "" : d.url(p.images.get(0).file),
                "dominantColor", ShopData.dominantColor(p), "qty", ShopData.num(i.qty), "price", p.price,
                "specialPrice", ShopData.specialActive(p) ? p.specialPrice : 0.0, "formattedPrice", money(p.price),
                "formattedFinalPrice", money(fp), "subTotal", money(fp * i.qty),
                "discountPercentage", ShopData.specialActive(p) ? String.valueOf(Math.round((p.price - fp) / p.price * 100)) : "",
                "remainingQty", p.type.equals("simple") ? p.qty : 0.0, "canMoveToWishlist", true, "messages", messages,
                "optionItems", options);
    }

    static List<Map<String, Object>> cartItems(ShopData d, Customer c) {
        c.cart.items.removeIf(i -> !d.products.containsKey(i.productId));
        List<Map<String, Object>> l = new ArrayList<>();
        for (CartItem i : c.cart.items) l.add(cartItem(d, c, i));
        return l;
    }

    static double grandTotal(ShopData d, Customer c) {
        double sub = d.cartSubtotal(c.cart);
        Map<String, Double> rates = d.shippingRates(c.cart);
        double ship = rates.containsKey(c.cart.shippingMethod) ? rates.get(c.cart.shippingMethod) : 0;
        return sub + ship - d.discountFor(c.cart.couponCode, sub);
    }

    static Map<String, Object> cartDetails(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null && !r.p("customerToken").isEmpty()) return fail(ShopData.NOT_LOGGED_IN);
        if (c == null) c = new Customer(); // a guest (no token): nothing can be added to a guest's cart here, so it is empty
        List<Map<String, Object>> items = cartItems(d, c);
        boolean downloadable = false;
        for (CartItem i : c.cart.items) if (d.products.get(i.productId).type.equals("downloadable")) downloadable = true;
        Map<String, Object> m = ok(items.isEmpty() ? "You have no items in your shopping cart." : "");
        m.put("items", items);
        m.put("showThreshold", false);
        m.put("containsDownloadableProducts", downloadable);
        m.put("cartTotal", money(grandTotal(d, c)));
        m.put("couponCode", c.cart.couponCode);
        List<Map<String, Object>> totals = new ArrayList<>();
        if (!items.isEmpty()) {
            double sub = d.cartSubtotal(c.cart), disc = d.discountFor(c.cart.couponCode, sub);
            totals.add(ShopData.total("subtotal", "Subtotal", sub));
            if (disc > 0) totals.add(ShopData.total("discount", "Discount (" + c.cart.couponCode + ")", -disc));
            double ship = grandTotal(d, c) - sub + disc;
            if (ship > 0) totals.add(ShopData.total("shipping", "Shipping & Handling (" + ShopData.shippingTitle(c.cart.shippingMethod) + ")", ship));
            totals.add(ShopData.total("grand_total", "Grand Total", grandTotal(d, c)));
        }
        m.put("totals", totals);
        return m;
    }

    /** Adds qty of the product to the cart; null when done, else the reason it cannot be. */
    static String add(ShopData d, Customer c, Product p, double qty) {
        if (p == null || p.status != 1) return "Product not found.";
        if (qty <= 0) return "Please enter a quantity greater than 0.";
        if (!ShopData.available(p)) return p.name + " is out of stock.";
        if (p.type.equals("configurable")) return "Please choose the options of " + p.name + ".";
        CartItem existing = null;
        for (CartItem i : c.cart.items) if (i.productId == p.id) existing = i;
        double total = qty + (existing == null ? 0 : existing.qty);
        if (p.type.equals("simple") && total > p.qty) return "The requested quantity for " + p.name + " is not available (" + ShopData.num(p.qty) + " left).";
        if (!p.cartLimit.isEmpty() && total > ShopData.parseInt(p.cartLimit, Integer.MAX_VALUE)) {
            return "You can add at most " + p.cartLimit + " of " + p.name + " to the cart.";
        }
        if (existing != null) existing.qty = total;
        else {
            CartItem i = new CartItem();
            i.id = d.newId();
            i.productId = p.id;
            i.qty = qty;
            c.cart.items.add(i);
        }
        return null;
    }

    static Map<String, Object> addToCart(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        Product p = d.product(r.p("productId"));
        String error = add(d, c, p, r.p("qty").isEmpty() ? 1 : r.d("qty", 0));
        if (error != null) return fail(error);
        return ok("You added " + p.name + " to your shopping cart.");
    }

    static CartItem item(Customer c, String itemId) {
        for (CartItem i : c.cart.items) if (String.valueOf(i.id).equals(itemId)) return i;
        return null;
    }

    /** Sets a cart row's quantity (itemId, qty) within the product's stock and cart limit. */
    static Map<String, Object> updateItem(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        CartItem i = item(c, r.p("itemId"));
        if (i == null) return fail("Cart item not found: " + r.p("itemId"));
        double qty = r.d("qty", 0);
        if (qty <= 0) return fail("Please enter a quantity greater than 0.");
        double old = i.qty;
        i.qty = 0;
        String error = add(d, c, d.products.get(i.productId), qty);
        if (error != null) {
            i.qty = old;
            return fail(error);
        }
        return ok("You updated your shopping cart.");
    }

    static Map<String, Object> removeItem(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        CartItem i = item(c, r.p("itemId"));
        if (i == null) return fail("Cart item not found: " + r.p("itemId"));
        c.cart.items.remove(i);
        return ok("You removed the item from your cart.");
    }

    static Map<String, Object> moveToWishlist(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        CartItem i = item(c, r.p("itemId"));
        if (i == null) return fail("Cart item not found: " + r.p("itemId"));
        c.cart.items.remove(i);
        Product p = d.products.get(i.productId);
        if (d.wishItemFor(c, i.productId) == null) {
            WishItem w = new WishItem();
            w.id = d.newId();
            w.productId = i.productId;
            w.qty = i.qty;
            c.wishlist.add(w);
        }
        return ok(p.name + " has been moved to your wish list.");
    }

    static Map<String, Object> emptyCart(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        if (c.cart.items.isEmpty()) return fail("Your cart is already empty.");
        c.cart.items.clear();
        c.cart.couponCode = "";
        return ok("Your shopping cart is now empty.");
    }

    static Map<String, Object> coupon(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        if (r.i("apply", 1) == 0) {
            if (c.cart.couponCode.isEmpty()) return fail("No coupon code is applied.");
            c.cart.couponCode = "";
            return ok("You removed the coupon code.");
        }
        String code = r.p("couponCode").toUpperCase();
        if (!d.coupons.containsKey(code)) return fail("The coupon code \"" + r.p("couponCode") + "\" is not valid.");
        if (c.cart.items.isEmpty()) return fail("Your cart is empty.");
        c.cart.couponCode = code;
        return ok("You used coupon code \"" + code + "\": " + money(d.discountFor(code, d.cartSubtotal(c.cart))) + " off.");
    }

    static Map<String, Object> addressInfo(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        List<Map<String, Object>> l = new ArrayList<>();
        Map<String, Object> selected = map("id", "0", "value", "");
        for (ShopData.Address a : c.addresses) {
            Map<String, Object> e = map("id", String.valueOf(a.id), "value", ShopData.formatAddress(a));
            l.add(e);
            if (a.id == c.defaultAddressId) selected = e;
        }
        // Addresses are saved to the address book, so none is kept in the checkout as new; the
        // step asks for one (id "0") while there is none.
        String otherError = c.cart.items.isEmpty() ? "Your cart is empty." : "";
        Map<String, Object> m = ok(otherError);
        m.put("addressData", l);
        m.put("selectedAddressData", selected);
        m.put("hasNewAddress", false);
        m.put("newAddressData", "");
        m.put("otherError", otherError);
        return m;
    }

    static Map<String, Object> shippingMethods(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        if (c.cart.items.isEmpty()) return fail("Your cart is empty.");
        Map<String, Double> rates = d.shippingRates(c.cart);
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map.Entry<String, Double> e : rates.entrySet()) {
            l.add(map("code", e.getKey(), "title", ShopData.shippingTitle(e.getKey()), "price", money(e.getValue()), "extraInformation", ""));
        }
        if (!rates.containsKey(c.cart.shippingMethod)) c.cart.shippingMethod = rates.keySet().iterator().next();
        Map<String, Object> m = ok("");
        m.put("cartTotal", money(grandTotal(d, c)));
        m.put("shippingMethods", l);
        m.put("selectedShippingMethod", c.cart.shippingMethod);
        return m;
    }

    static Map<String, Object> reviewsAndPayments(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        if (c.cart.items.isEmpty()) return fail("Your cart is empty.");
        Map<String, Double> rates = d.shippingRates(c.cart);
        if (!r.p("shippingMethod").isEmpty()) {
            if (!rates.containsKey(r.p("shippingMethod"))) return fail("The shipping method " + r.p("shippingMethod") + " is not available.");
            c.cart.shippingMethod = r.p("shippingMethod");
        } else if (!rates.containsKey(c.cart.shippingMethod)) {
            c.cart.shippingMethod = rates.keySet().iterator().next();
        }
        double sub = d.cartSubtotal(c.cart), ship = rates.get(c.cart.shippingMethod), disc = d.discountFor(c.cart.couponCode, sub);
        List<Map<String, Object>> totals = new ArrayList<>();
        totals.add(ShopData.total("subtotal", "Subtotal", sub));
        totals.add(ShopData.total("shipping", "Shipping & Handling (" + ShopData.shippingTitle(c.cart.shippingMethod) + ")", ship));
        if (disc > 0) totals.add(ShopData.total("discount", "Discount (" + c.cart.couponCode + ")", -disc));
        totals.add(ShopData.total("grand_total", "Grand Total", sub + ship - disc));
        List<Map<String, Object>> methods = new ArrayList<>();
        for (Map.Entry<String, String> e : ShopData.PAYMENT_METHODS.entrySet()) {
            methods.add(map("code", e.getKey(), "title", e.getValue(), "price", "",
                    "extraInformation", e.getKey().equals("cashondelivery") ? "Pay in cash when the parcel arrives." : "Send the check to the store's address."));
        }
        if (!ShopData.PAYMENT_METHODS.containsKey(c.cart.paymentMethod)) c.cart.paymentMethod = "checkmo";
        Map<String, Object> m = ok("");
        m.put("orderReviewData", cartItems(d, c));
        m.put("totals", totals);
        m.put("paymentMethods", methods);
        m.put("selectedPaymentMethod", c.cart.paymentMethod);
        m.put("cartTotal", money(sub + ship - disc));
        m.put("couponCode", c.cart.couponCode);
        return m;
    }

    /** Places the cart as an order (addressId, shippingMethod, paymentMethod); it then shows in the customer's and the sellers' orders. */
    static Map<String, Object> placeOrder(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        if (c.cart.items.isEmpty()) return fail("Your cart is empty.");
        for (CartItem i : c.cart.items) {
            Product p = d.products.get(i.productId);
            if (!ShopData.available(p) || (p.type.equals("simple") && i.qty > p.qty)) return fail(p.name + " is not available in the requested quantity.");
        }
        ShopData.Address a = r.p("addressId").isEmpty() ? null : CustomerHandlers.address(c, r.p("addressId"));
        if (a == null) a = CustomerHandlers.address(c, String.valueOf(c.defaultAddressId));
        if (a == null) return fail("Please add a shipping address.");
        String payment = r.p("paymentMethod").isEmpty() ? c.cart.paymentMethod : r.p("paymentMethod");
        if (!ShopData.PAYMENT_METHODS.containsKey(payment)) return fail("Please choose a payment method.");
        String shipping = r.p("shippingMethod").isEmpty() ? c.cart.shippingMethod : r.p("shippingMethod");
        ShopData.Order o = d.placeOrder(c, a, shipping, payment);
        Map<String, Object> m = ok("Your order #" + o.incrementId + " has been placed.");
        m.put("orderId", String.valueOf(o.id));
        m.put("incrementId", o.incrementId);
        return m;
    }

    static Map<String, Object> wishlistAdd(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        Product p = d.product(r.p("productId"));
        if (p == null || p.status != 1) return fail("Product not found: " + r.p("productId"));
        WishItem w = d.wishItemFor(c, p.id);
        if (w != null) {
            Map<String, Object> m = fail(p.name + " is already in your wish list.");
            m.put("itemId", String.valueOf(w.id));
            return m;
        }
        w = new WishItem();
        w.id = d.newId();
        w.productId = p.id;
        c.wishlist.add(w);
        Map<String, Object> m = ok(p.name + " has been added to your wish list.");
        m.put("itemId", String.valueOf(w.id));
        return m;
    }

    static WishItem wishItem(Customer c, String itemId) {
        for (WishItem w : c.wishlist) if (String.valueOf(w.id).equals(itemId)) return w;
        return null;
    }

    static Map<String, Object> wishlistRemove(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        WishItem w = wishItem(c, r.p("itemId"));
        if (w == null) return fail("Wish list item not found: " + r.p("itemId"));
        c.wishlist.remove(w);
        return ok("You removed the item from your wish list.");
    }

    static Map<String, Object> wishlistToCart(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        WishItem w = wishItem(c, r.p("itemId"));
        if (w == null) return fail("Wish list item not found: " + r.p("itemId"));
        Product p = d.products.get(w.productId);
        String error = add(d, c, p, r.p("qty").isEmpty() ? w.qty : r.d("qty", 0));
        if (error != null) return fail(error);
        c.wishlist.remove(w);
        return ok("You added " + p.name + " to your shopping cart.");
    }

    static Map<String, Object> wishlistShare(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        if (c.wishlist.isEmpty()) return fail("Your wish list is empty.");
        List<String> to = new ArrayList<>();
        for (String e : r.p("emails").split("[,;\\s]+")) {
            if (e.isEmpty()) continue;
            if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter valid email addresses: " + e);
            to.add(e);
        }
        if (to.isEmpty()) return fail("Please enter an email address.");
        List<String> names = new ArrayList<>();
        for (WishItem w : c.wishlist) names.add(d.products.get(w.productId).name);
        d.outbox.add(map("kind", "wishlistShare", "from", c.email, "to", to, "date", LocalDateTime.now().toString(),
                "body", r.p("message") + "\n" + String.join("\n", names)));
        return ok("Your wish list has been shared with " + to.size() + (to.size() == 1 ? " person." : " people."));
    }

    static Map<String, Object> wishlist(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        c.wishlist.removeIf(w -> !d.products.containsKey(w.productId));
        List<Map<String, Object>> all = new ArrayList<>();
        for (WishItem w : c.wishlist) {
            Product p = d.products.get(w.productId);
            double fp = ShopData.finalPrice(p);
            all.add(map("id", String.valueOf(w.id), "productId", String.valueOf(p.id), "name", p.name, "sku", p.sku,
                    "thumbNail", p.images.isEmpty() ? "" : d.url(p.images.get(0).file), "dominantColor", ShopData.dominantColor(p),
                    "formattedPrice", money(p.price), "formattedFinalPrice", money(fp),
                    "discountPercentage", (int) Math.round((p.price - fp) / p.price * 100), "description", w.description,
                    "availability", ShopData.available(p) ? "In stock" : "Out of stock", "isAvailable", ShopData.available(p),
                    "qty", ShopData.num(w.qty), "itemOption", new ArrayList<>(),
                    "specialPrice", ShopData.specialActive(p) ? p.specialPrice : 0.0, "price", p.price));
        }
        Map<String, Object> m = ok(all.isEmpty() ? "You have no items in your wish list." : "");
        m.put("wishList", ShopData.page(all, r.i("pageNumber", 1)));
        m.put("totalCount", all.size());
        return m;
    }
}
