// Stand-in for the shop server (which cannot be had): order calls — the customer's orders, guest
// look-up, reorder and tracking; the seller's orders with invoices, shipments, credit memos, mails,
// delivery boys; the printable invoice (PDF).
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import server.ShopData.CreditMemo;
import server.ShopData.Customer;
import server.ShopData.Invoice;
import server.ShopData.Order;
import server.ShopData.OrderItem;
import server.ShopData.Product;
import server.ShopData.Shipment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.ShopData.fail;
import static server.ShopData.map;
import static server.ShopData.money;
import static server.ShopData.num;
import static server.ShopData.ok;

final class OrderHandlers {

    private static final ObjectMapper JSON = new ObjectMapper();

    private OrderHandlers() {
    }

    static void register(Map<String, ShopServer.Handler> routes, ShopData d) {
        routes.put("api/customer/orderList", r -> orderList(d, r));
        routes.put("api/customer/orderDetails", r -> orderDetails(d, r));
        routes.put("api/customer/guestOrderDetails", r -> guestOrderDetails(d, r));
        routes.put("api/customer/reorder", r -> reorder(d, r));
        routes.put("api/customer/shipmentDetails", r -> customerShipment(d, r));
        routes.put("api/customer/saveDeliveryboyReview", r -> deliveryBoyReview(d, r));
        routes.put("api/order/orderList", r -> sellerOrderList(d, r));
        routes.put("api/order/orderDetails", r -> sellerOrderDetails(d, r));
        routes.put("api/order/cancelOrder", r -> cancel(d, r));
        routes.put("api/order/createInvoice", r -> createInvoice(d, r));
        routes.put("api/order/invoiceDetails", r -> invoiceDetails(d, r));
        routes.put("api/order/sendInvoiceMail", r -> mail(d, r, "invoice"));
        routes.put("api/order/createShipment", r -> createShipment(d, r));
        routes.put("api/order/shipmentDetails", r -> sellerShipment(d, r));
        routes.put("api/order/sendShipmentMail", r -> mail(d, r, "shipment"));
        routes.put("api/order/creditMemoFormData", r -> creditMemoForm(d, r));
        routes.put("api/order/createCreditMemo", r -> createCreditMemo(d, r));
        routes.put("api/order/creditMemoDetails", r -> creditMemoDetails(d, r));
        routes.put("api/order/sendCreditMemoMail", r -> mail(d, r, "creditMemo"));
        routes.put("api/order/deliveryBoyList", r -> deliveryBoyList(d, r));
        routes.put("api/order/assignDeliveryBoy", r -> assignDeliveryBoy(d, r));
    }

    // ---- the work on orders (also used by the seed) ----

    /** Invoices every item of the seller not yet invoiced; null when there is nothing to invoice. */
    static Invoice invoice(ShopData d, Order o, int sellerId) {
        Invoice inv = new Invoice();
        for (OrderItem i : d.itemsOf(o, sellerId)) {
            double q = i.qtyOrdered - i.qtyCanceled - i.qtyInvoiced;
            if (q > 0) {
                inv.items.put(i.id, q);
                i.qtyInvoiced += q;
            }
        }
        if (inv.items.isEmpty()) return null;
        inv.id = d.newId();
        inv.sellerId = sellerId;
        inv.incrementId = String.format(Locale.US, "%09d", inv.id);
        boolean first = true;
        for (Invoice other : o.invoices) if (other.sellerId == sellerId) first = false;
        inv.shipping = first ? d.share(o, sellerId, o.shippingAmount) : 0;
        o.invoices.add(inv);
        d.updateStatus(o);
        return inv;
    }

    /** Ships every physical item of the seller not yet shipped; null when there is nothing to ship. */
    static Shipment ship(ShopData d, Order o, int sellerId, String carrier, String tracking) {
        Shipment s = new Shipment();
        for (OrderItem i : d.itemsOf(o, sellerId)) {
            double q = i.qtyOrdered - i.qtyCanceled - i.qtyShipped;
            if (q > 0 && i.type.equals("simple")) {
                s.items.put(i.id, q);
                i.qtyShipped += q;
            }
        }
        if (s.items.isEmpty()) return null;
        s.id = d.newId();
        s.sellerId = sellerId;
        s.incrementId = String.format(Locale.US, "%09d", s.id);
        s.carrier = carrier;
        s.trackingNumber = tracking;
        o.shipments.add(s);
        d.updateStatus(o);
        return s;
    }

    /** Refunds the given items (item id -> {qty, back to stock 0/1}); null when nothing could be refunded. */
    static CreditMemo refund(ShopData d, Order o, int sellerId, Invoice inv, Map<Integer, double[]> items, double shipping,
                             double adjustmentRefund, double adjustmentFee, String comment) {
        CreditMemo m = new CreditMemo();
        for (Map.Entry<Integer, double[]> e : items.entrySet()) {
            OrderItem i = d.orderItem(o, e.getKey());
            if (i == null || i.sellerId != sellerId) continue;
            double q = Math.min(e.getValue()[0], i.qtyInvoiced - i.qtyRefunded);
            if (q <= 0) continue;
            i.qtyRefunded += q;
            m.items.put(i.id, q);
            Product p = d.products.get(i.productId);
            if (e.getValue()[1] == 1 && p != null && p.type.equals("simple")) {
                p.qty += q;
                p.inStock = true;
            }
        }
        if (m.items.isEmpty() && shipping <= 0 && adjustmentRefund <= 0) return null;
        m.id = d.newId();
        m.sellerId = sellerId;
        m.invoiceId = inv == null ? 0 : inv.id;
        m.incrementId = String.format(Locale.US, "%09d", m.id);
        m.shipping = shipping;
        m.adjustmentRefund = adjustmentRefund;
        m.adjustmentFee = adjustmentFee;
        m.comment = comment;
        o.creditMemos.add(m);
        d.updateStatus(o);
        return m;
    }

    static double memoTotal(ShopData d, Order o, CreditMemo m) {
        double s = 0;
        for (Map.Entry<Integer, Double> e : m.items.entrySet()) {
            OrderItem i = d.orderItem(o, e.getKey());
            if (i != null) s += i.price * e.getValue();
        }
        return s + m.shipping + m.adjustmentRefund - m.adjustmentFee;
    }

    static double invoiceTotal(ShopData d, Order o, Invoice inv) {
        double s = 0;
        for (Map.Entry<Integer, Double> e : inv.items.entrySet()) {
            OrderItem i = d.orderItem(o, e.getKey());
            if (i != null) s += i.price * e.getValue();
        }
        return s + inv.shipping;
    }

    // ---- shapes ----

    static Map<String, Object> orderData(ShopData d, Order o, int sellerId) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (OrderItem i : d.itemsOf(o, sellerId)) {
            Product p = d.products.get(i.productId);
            items.add(map("productId", String.valueOf(i.productId), "name", i.name, "sku", i.sku,
                    "imageUrl", p == null || p.images.isEmpty() ? "" : d.url(p.images.get(0).file),
                    "dominantColor", p == null ? "#EEEEEE" : ShopData.dominantColor(p), "price", money(i.price),
                    "subTotal", money(i.price * i.qtyOrdered),
                    "qty", map("ordered", num(i.qtyOrdered), "shipped", num(i.qtyShipped), "canceled", num(i.qtyCanceled),
                            "refunded", num(i.qtyRefunded)),
                    "itemOption", new ArrayList<>()));
        }
        return map("id", String.valueOf(o.id), "incrementId", o.incrementId, "date", ShopData.date(o.date),
                "status", ShopData.statusLabel(o.status), "orderTotal", money(d.grandTotal(o, sellerId)),
                "shipTo", o.shipping == null ? "" : o.shipping.firstname + " " + o.shipping.lastname,
                "items", items, "totals", d.orderTotals(o, sellerId));
    }

    static Map<String, Object> orderDetailsOf(ShopData d, Order o) {
        Map<String, Object> m = ok("");
        m.put("incrementId", o.incrementId);
        m.put("customerId", String.valueOf(o.customerId));
        m.put("state", o.status);
        m.put("statusLabel", ShopData.statusLabel(o.status));
        m.put("orderDate", ShopData.date(o.date));
        ShopData.DeliveryBoy boy = null;
        for (int id : o.deliveryBoys.values()) boy = d.deliveryBoys.get(id);
        m.put("id", boy == null ? "" : String.valueOf(boy.id)); // the app reads "id" as the delivery boy's
        m.put("name", boy == null ? "" : boy.name);
        m.put("mobile", boy == null ? "" : boy.mobile);
        m.put("otp", boy == null ? "" : String.format(Locale.US, "%04d", o.id % 10000));
        m.put("avatar", boy == null ? "" : d.url(boy.avatar));
        m.put("vehicleNumber", boy == null ? "" : boy.vehicleNumber);
        m.put("rating", boy == null ? "" : boy.reviews.isEmpty() ? "0" : String.valueOf(ShopData.averageRating(boy)));
        m.put("picked", boy != null && !o.shipments.isEmpty());
        m.put("eligibleForDeliveryBoy", boy != null && o.deliveryReviews.isEmpty());
        boolean canReorder = false;
        for (OrderItem i : o.items) if (d.products.containsKey(i.productId) && ShopData.available(d.products.get(i.productId))) canReorder = true;
        m.put("canReorder", canReorder);
        m.put("shippingAddress", ShopData.formatAddress(o.shipping));
        m.put("billingAddress", ShopData.formatAddress(o.billing));
        m.put("shippingMethod", o.shippingTitle);
        m.put("paymentMethod", o.paymentMethod);
        // where a delivery boy picks the order up: the store
        m.put("adminAddress", boy == null ? "" : ShopData.STORE_ADDRESS);
        m.put("adminLat", boy == null ? "" : ShopData.STORE_LAT);
        m.put("adminLong", boy == null ? "" : ShopData.STORE_LONG);
        m.put("orderData", orderData(d, o, -1));
        List<Map<String, Object>> invoices = new ArrayList<>();
        for (Invoice inv : o.invoices) {
            invoices.add(map("id", String.valueOf(inv.id), "incrementId", inv.incrementId, "date", ShopData.date(inv.date),
                    "grandTotal", money(invoiceTotal(d, o, inv))));
        }
        m.put("invoiceList", invoices);
        List<Map<String, Object>> shipped = new ArrayList<>();
        for (Shipment s : o.shipments) {
            for (Map.Entry<Integer, Double> e : s.items.entrySet()) {
                OrderItem i = d.orderItem(o, e.getKey());
                shipped.add(map("id", String.valueOf(s.id), "productId", String.valueOf(i.productId), "name", i.name, "sku", i.sku, "qty", num(e.getValue())));
            }
        }
        m.put("shipmentList", shipped);
        List<Map<String, Object>> memos = new ArrayList<>();
        for (CreditMemo cm : o.creditMemos) {
            memos.add(map("id", String.valueOf(cm.id), "incrementId", cm.incrementId, "date", ShopData.date(cm.date),
                    "grandTotal", money(memoTotal(d, o, cm))));
        }
        m.put("creditMemoList", memos);
        return m;
    }

    // ---- customer side ----

    static Map<String, Object> orderList(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        List<Order> mine = new ArrayList<>();
        for (Order o : d.orders.values()) if (o.customerId == c.id) mine.add(o);
        mine.sort(Comparator.comparing((Order o) -> o.date).reversed());
        List<Map<String, Object>> l = new ArrayList<>();
        for (Order o : ShopData.page(mine, r.i("pageNumber", 1))) l.add(orderData(d, o, -1));
        Map<String, Object> m = ok(mine.isEmpty() ? "You have placed no orders." : "");
        m.put("orderList", l);
        m.put("totalCount", mine.size());
        return m;
    }

    static Map<String, Object> orderDetails(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        Order o = d.orderByIncrementId(r.p("incrementId"));
        if (o == null || o.customerId != c.id) return fail("Order not found: " + r.p("incrementId"));
        return orderDetailsOf(d, o);
    }

    static Map<String, Object> guestOrderDetails(ShopData d, ShopServer.Req r) {
        Order o = d.orderByIncrementId(r.p("incrementId"));
        boolean match = o != null && o.customerLastName.equalsIgnoreCase(r.p("lastName"));
        if (match) {
            if (r.p("type").equalsIgnoreCase("zip")) match = o.billing != null && o.billing.postcode.equalsIgnoreCase(r.p("zipCode"));
            else match = o.customerEmail.equalsIgnoreCase(r.p("email"));
        }
        if (!match) return fail("You entered incorrect data. Please try again.");
        return orderDetailsOf(d, o);
    }

    static Map<String, Object> reorder(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        Order o = d.orderByIncrementId(r.p("incrementId"));
        if (o == null || o.customerId != c.id) return fail("Order not found: " + r.p("incrementId"));
        List<String> errors = new ArrayList<>();
        int added = 0;
        for (OrderItem i : o.items) {
            String error = CartHandlers.add(d, c, d.products.get(i.productId), i.qtyOrdered);
            if (error == null) added++;
            else errors.add(error);
        }
        if (added == 0) return fail(String.join(" ", errors));
        return ok("The items of order #" + o.incrementId + " are in your cart." + (errors.isEmpty() ? "" : " " + String.join(" ", errors)));
    }

    static Map<String, Object> customerShipment(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        for (Order o : d.orders.values()) {
            if (o.customerId != c.id) continue;
            for (Shipment s : o.shipments) {
                if (!String.valueOf(s.id).equals(r.p("shipmentId")) && !s.incrementId.equals(r.p("shipmentId"))) continue;
                Map<String, Object> m = ok("");
                m.put("incrementId", s.incrementId);
                m.put("items", shipmentItems(d, o, s));
                m.put("trackingData", List.of(map("title", s.carrier, "number", s.trackingNumber)));
                return m;
            }
        }
        return fail("Shipment not found: " + r.p("shipmentId"));
    }

    static List<Map<String, Object>> shipmentItems(ShopData d, Order o, Shipment s) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map.Entry<Integer, Double> e : s.items.entrySet()) {
            OrderItem i = d.orderItem(o, e.getKey());
            l.add(map("productId", String.valueOf(i.productId), "name", i.name, "sku", i.sku, "qty", num(e.getValue())));
        }
        return l;
    }

    static Map<String, Object> deliveryBoyReview(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        ShopData.DeliveryBoy boy = d.deliveryBoys.get(ShopData.parseInt(r.p("deliveryboyId"), -1));
        if (boy == null) return fail("Delivery boy not found: " + r.p("deliveryboyId"));
        Order served = null;
        for (Order o : d.orders.values()) if (o.customerId == c.id && o.deliveryBoys.containsValue(boy.id)) served = o;
        if (served == null) return fail(boy.name + " has delivered none of your orders.");
        int rating = Math.round(Float.parseFloat(r.p("rating").isEmpty() ? "0" : r.p("rating")));
        if (rating < 1 || rating > 5) return fail("Please give a rating from 1 to 5.");
        if (r.p("comment").isEmpty()) return fail("Please write a comment.");
        boy.reviews.add(rating + ": " + r.p("title") + " - " + r.p("comment") + " (" + r.p("nickName") + ")");
        served.deliveryReviews.add(rating);
        return ok("Thank you for rating " + boy.name + ".");
    }

    // ---- seller side ----

    static Customer seller(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        return c != null && c.seller != null ? c : null;
    }

    static Map<String, Object> sellerFail(ShopData d, ShopServer.Req r) {
        return fail(d.customerByToken(r.p("customerToken")) == null ? ShopData.NOT_LOGGED_IN : ShopData.NOT_A_SELLER);
    }

    static Order sellerOrder(ShopData d, Customer s, String incrementId) {
        Order o = d.orderByIncrementId(incrementId);
        return o == null || d.itemsOf(o, s.id).isEmpty() ? null : o;
    }

    static Map<String, Object> sellerOrderRow(ShopData d, Order o, int sellerId) {
        List<String> names = new ArrayList<>();
        for (OrderItem i : d.itemsOf(o, sellerId)) names.add(i.name);
        return map("incrementId", o.incrementId, "orderStatus", ShopData.statusLabel(o.status), "customerName", o.customerName(),
                "purchaseDate", ShopData.date(o.date), "orderTotal", money(d.grandTotal(o, sellerId)),
                "productNames", String.join(", ", names));
    }

    static List<Order> sellerOrders(ShopData d, int sellerId) {
        List<Order> l = new ArrayList<>();
        for (Order o : d.orders.values()) if (!d.itemsOf(o, sellerId).isEmpty()) l.add(o);
        l.sort(Comparator.comparing((Order o) -> o.date).reversed());
        return l;
    }

    static Map<String, Object> sellerOrderList(ShopData d, ShopServer.Req r) {
        Customer s = seller(d, r);
        if (s == null) return sellerFail(d, r);
        List<Order> l = sellerOrders(d, s.id);
        if (r.i("filterType", 0) == 1) {
            String inc = r.p("incrementId");
            LocalDate from = ShopData.parseDate(r.p("fromDate")), to = ShopData.parseDate(r.p("toDate"));
            l.removeIf(o -> !inc.isEmpty() && !o.incrementId.contains(inc));
            l.removeIf(o -> from != null && o.date.toLocalDate().isBefore(from));
            l.removeIf(o -> to != null && o.date.toLocalDate().isAfter(to));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Order o : ShopData.page(l, r.i("pageNumber", 1))) rows.add(sellerOrderRow(d, o, s.id));
        Map<String, Object> m = ok(l.isEmpty() ? "No orders found." : "");
        m.put("orderList", rows);
        m.put("totalCount", l.size());
        return m;
    }

    static Map<String, Object> sellerOrderDetails(ShopData d, ShopServer.Req r) {
        Customer s = seller(d, r);
        if (s == null) return sellerFail(d, r);
        Order o = sellerOrder(d, s, r.p("incrementId"));
        if (o == null) return fail("Order not found: " + r.p("incrementId"));
        boolean uninvoiced = false, unshipped = false, refundable = false, anyInvoiced = false;
        for (OrderItem i : d.itemsOf(o, s.id)) {
            double open = i.qtyOrdered - i.qtyCanceled;
            if (i.qtyInvoiced < open) uninvoiced = true;
            if (i.type.equals("simple") && i.qtyShipped < open) unshipped = true;
            if (i.qtyInvoiced > i.qtyRefunded) refundable = true;
            if (i.qtyInvoiced > 0) anyInvoiced = true;
        }
        boolean canceled = o.status.equals("canceled");
        Invoice inv = null;
        for (Invoice i : o.invoices) if (i.sellerId == s.id) inv = i;
        Shipment sh = null;
        for (Shipment i : o.shipments) if (i.sellerId == s.id) sh = i;
        Map<String, Object> m = ok("");
        m.put("incrementId", o.incrementId);
        m.put("orderStatus", ShopData.statusLabel(o.status));
        m.put("orderDate", ShopData.date(o.date));
        m.put("invoiceId", inv == null ? "" : String.valueOf(inv.id));
        m.put("shipmentId", sh == null ? "" : String.valueOf(sh.id));
        m.put("showCancelButton", !canceled && !anyInvoiced);
        m.put("showInvoiceButton", !canceled && uninvoiced);
        m.put("showShipmentButton", !canceled && unshipped);
        m.put("showCreditMemoButton", refundable);
        m.put("orderData", orderData(d, o, s.id));
        List<Map<String, Object>> memos = new ArrayList<>();
        for (CreditMemo cm : o.creditMemos) {
            if (cm.sellerId != s.id) continue;
            memos.add(map("entityId", String.valueOf(cm.id), "incrementId", cm.incrementId, "billToName", o.customerName(),
                    "createdAt", ShopData.date(cm.date), "grandTotal", money(memoTotal(d, o, cm)), "status", "Refunded"));
        }
        m.put("creditMemoList", memos);
        Integer boyId = o.deliveryBoys.get(s.id);
        ShopData.DeliveryBoy boy = boyId == null ? null : d.deliveryBoys.get(boyId);
        m.put("deliveryBoyDetail", map("deliveryBoyId", boy == null ? "" : String.valueOf(boy.id), "sellerId", String.valueOf(s.id),
                "deliveryBoyName", boy == null ? "" : boy.name, "orderState", o.status,
                "isEligibleForDeliveryBoy", !canceled && !o.status.equals("complete") && !o.status.equals("closed")));
        return m;
    }

    static Map<String, Object> cancel(ShopData d, ShopServer.Req r) {
        Customer s = seller(d, r);
        if (s == null) return sellerFail(d, r);
        Order o = sellerOrder(d, s, r.p("incrementId"));
        if (o == null) return fail("Order not found: " + r.p("incrementId"));
        int n = 0;
        for (OrderItem i : d.itemsOf(o, s.id)) {
            double q = i.qtyOrdered - i.qtyCanceled - i.qtyInvoiced;
            if (q <= 0) continue;
            i.qtyCanceled += q;
            n++;
            Product p = d.products.get(i.productId);
            if (p != null && p.type.equals("simple")) {
                p.qty += q;
                p.inStock = true;
            }
        }
        if (n == 0) return fail("Order #" + o.incrementId + " has nothing left to cancel.");
        d.updateStatus(o);
        return ok("You canceled your items of order #" + o.incrementId + ".");
    }

    static Map<String, Object> createInvoice(ShopData d, ShopServer.Req r) {
        Customer s = seller(d, r);
        if (s == null) return sellerFail(d, r);
        Order o = sellerOrder(d, s, r.p("incrementId"));
        if (o == null) return fail("Order not found: " + r.p("incrementId"));
        if (o.status.equals("canceled")) return fail("A canceled order cannot be invoiced.");
        Invoice inv = invoice(d, o, s.id);
        if (inv == null) return fail("Order #" + o.incrementId + " has nothing left to invoice.");
        return ok("Invoice #" + inv.incrementId + " has been created.");
    }

    static Invoice sellerInvoice(Order o, Customer s, String invoiceId) {
        for (Invoice i : o.invoices) if (i.sellerId == s.id && (String.valueOf(i.id).equals(invoiceId) || i.incrementId.equals(invoiceId))) return i;
        return null;
    }

    static void heads(ShopData d, Order o, Map<String, Object> m) {
        m.put("orderHeading", "Order #" + o.incrementId);
        m.put("orderStatus", ShopData.statusLabel(o.status));
        m.put("orderDate", ShopData.date(o.date));
        m.put("buyerInfoHeading", "Buyer Information");
        m.put("showBuyerInformation", true);
        m.put("customerNameHeading", "Customer Name");
        m.put("customerName", o.customerName());
        m.put("customerEmailHeading", "Email");
        m.put("customerEmail", o.customerEmail);
        m.put("showAddressInformation", true);
        m.put("addressinfoHeading", "Address Information");
        m.put("shippingAddress", ShopData.formatAddress(o.shipping));
        m.put("billingAddress", ShopData.formatAddress(o.billing));
        m.put("paymentMethod", o.paymentMethod);
        m.put("shippingMethod", o.shippingTitle);
    }

    static Map<String, Object> invoiceDetails(ShopData d, ShopServer.Req r) {
        Customer s = seller(d, r);
        if (s == null) return sellerFail(d, r);
        Order o = sellerOrder(d, s, r.p("incrementId"));
        if (o == null) return fail("Order not found: " + r.p("incrementId"));
        Invoice inv = sellerInvoice(o, s, r.p("invoiceId"));
        if (inv == null) return fail("Invoice not found: " + r.p("invoiceId"));
        Map<String, Object> m = ok("");
        heads(d, o, m);
        m.put("itemInvoicedHeading", "Items Invoiced");
        List<Map<String, Object>> items = new ArrayList<>();
        double sub = 0;
        for (Map.Entry<Integer, Double> e : inv.items.entrySet()) {
            OrderItem i = d.orderItem(o, e.getKey());
            sub += i.price * e.getValue();
            items.add(map("productName", i.name, "sku", i.sku, "price", money(i.price), "subTotal", money(i.price * e.getValue()),
                    "qty", List.of(map("label", "Invoiced", "value", num(e.getValue())))));
        }
        m.put("items", items);
        m.put("totals", List.of(ShopData.total("subtotal", "Subtotal", sub), ShopData.total("shipping", "Shipping & Handling", inv.shipping),
                ShopData.total("grand_total", "Grand Total", sub + inv.shipping)));
        return m;
    }

    static Map<String, Object> createShipment(ShopData d, ShopServer.Req r) {
        Customer s = seller(d, r);
        if (s == null) return sellerFail(d, r);
        Order o = sellerOrder(d, s, r.p("incrementId"));
        if (o == null) return fail("Order not found: " + r.p("incrementId"));
        if (o.status.equals("canceled")) return fail("A canceled order cannot be shipped.");
        if (r.p("trackingId").isEmpty() != r.p("carrier").isEmpty()) return fail("Please give both the carrier and the tracking number.");
        Shipment sh = ship(d, o, s.id, r.p("carrier"), r.p("trackingId"));
        if (sh == null) return fail("Order #" + o.incrementId + " has nothing left to ship.");
        return ok("Shipment #" + sh.incrementId + " has been created.");
    }

    static Map<String, Object> sellerShipment(ShopData d, ShopServer.Req r) {
        Customer s = seller(d, r);
        if (s == null) return sellerFail(d, r);
        Order o = sellerOrder(d, s, r.p("incrementId"));
        if (o == null) return fail("Order not found: " + r.p("incrementId"));
        for (Shipment sh : o.shipments) {
            if (sh.sellerId != s.id || (!String.valueOf(sh.id).equals(r.p("shipmentId")) && !sh.incrementId.equals(r.p("shipmentId")))) continue;
            Map<String, Object> m = ok("");
            heads(d, o, m);
            m.put("items", shipmentItems(d, o, sh));
            m.put("trackingData", sh.trackingNumber.isEmpty() ? new ArrayList<>() : List.of(map("title", sh.carrier, "number", sh.trackingNumber)));
            return m;
        }
        return fail("Shipment not found: " + r.p("shipmentId"));
    }

    static Map<String, Object> creditMemoForm(ShopData d, ShopServer.Req r) {
        Customer s = seller(d, r);
        if (s == null) return sellerFail(d, r);
        Order o = sellerOrder(d, s, r.p("incrementId"));
        if (o == null) return fail("Order not found: " + r.p("incrementId"));
        Invoice inv = sellerInvoice(o, s, r.p("invoiceId"));
        if (inv == null) return fail("Invoice not found: " + r.p("invoiceId"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Integer itemId : inv.items.keySet()) {
            OrderItem i = d.orderItem(o, itemId);
            double left = i.qtyInvoiced - i.qtyRefunded;
            if (left <= 0) continue;
            items.add(map("itemId", String.valueOf(i.id), "productName", i.name, "sku", i.sku, "price", money(i.price),
                    "qty", List.of(map("label", "Ordered", "value", num(i.qtyOrdered)), map("label", "Invoiced", "value", num(i.qtyInvoiced)),
                            map("label", "Refunded", "value", num(i.qtyRefunded))),
                    "qtyToRefund", num(left), "returnToStock", false));
        }
        if (items.isEmpty()) return fail("Everything on this invoice has been refunded.");
        double shippingLeft = inv.shipping;
        for (CreditMemo cm : o.creditMemos) if (cm.invoiceId == inv.id) shippingLeft -= cm.shipping;
        Map<String, Object> m = ok("");
        m.put("invoiceId", String.valueOf(inv.id));
        m.put("creditMemoItemList", items);
        m.put("creditMemoComment", "");
        m.put("shippingAmount", num(Math.max(0, shippingLeft)));
        m.put("adjustmentRefund", "0");
        m.put("adjustmentFee", "0");
        m.put("appendComment", false);
        m.put("visibleInFrontend", false);
        m.put("emailCopyOfCreditMemo", false);
        return m;
    }

    static Map<String, Object> createCreditMemo(ShopData d, ShopServer.Req r) {
        Customer s = d.sellerById(ShopData.parseInt(r.p("customerId"), -1));
        if (s == null) return fail(ShopData.NOT_A_SELLER);
        Order o = sellerOrder(d, s, r.p("incrementId"));
        if (o == null) return fail("Order not found: " + r.p("incrementId"));
        Invoice inv = sellerInvoice(o, s, r.p("invoiceId"));
        if (inv == null) return fail("Invoice not found: " + r.p("invoiceId"));
        Map<Integer, double[]> items = new LinkedHashMap<>();
        try {
            JsonNode j = JSON.readTree(r.p("itemsListObject").isEmpty() ? "{}" : r.p("itemsListObject"));
            var it = j.fields();
            while (it.hasNext()) {
                var e = it.next();
                int itemId = ShopData.parseInt(e.getKey(), -1);
                if (!inv.items.containsKey(itemId)) return fail("Item " + e.getKey() + " is not on this invoice.");
                double q = e.getValue().path("qty").asDouble(0);
                if (q < 0) return fail("A refund quantity cannot be negative.");
                OrderItem oi = d.orderItem(o, itemId);
                if (q > oi.qtyInvoiced - oi.qtyRefunded) return fail("You cannot refund more than " + num(oi.qtyInvoiced - oi.qtyRefunded) + " of " + oi.name + ".");
                items.put(itemId, new double[]{q, e.getValue().path("backToStock").asInt(0)});
            }
        } catch (Exception e) {
            return fail("Unreadable item list.");
        }
        double shipping = r.d("shippingAmount", 0), refund = r.d("adjustmentRefund", 0), fee = r.d("adjustmentFee", 0);
        double shippingLeft = inv.shipping;
        for (CreditMemo cm : o.creditMemos) if (cm.invoiceId == inv.id) shippingLeft -= cm.shipping;
        if (shipping < 0 || shipping > shippingLeft + 0.001) return fail("The shipping refund can be at most " + money(Math.max(0, shippingLeft)) + ".");
        String comment = r.p("creditMemoComment");
        CreditMemo cm = refund(d, o, s.id, inv, items, shipping, refund, fee, comment);
        if (cm == null) return fail("Please enter a quantity to refund.");
        if (memoTotal(d, o, cm) < 0) return fail("The credit memo total cannot be negative.");
        if (r.i("isEmailCopyOfCreditMemo", 0) == 1) {
            d.outbox.add(map("kind", "creditMemo", "to", o.customerEmail, "date", LocalDateTime.now().toString(),
                    "body", "Credit memo #" + cm.incrementId + (r.i("isAppendComment", 0) == 1 ? "\n" + comment : "")));
        }
        return ok("Credit memo #" + cm.incrementId + " has been created.");
    }

    static Map<String, Object> creditMemoDetails(ShopData d, ShopServer.Req r) {
        Customer s = seller(d, r);
        if (s == null) return sellerFail(d, r);
        Order o = sellerOrder(d, s, r.p("incrementId"));
        if (o == null) return fail("Order not found: " + r.p("incrementId"));
        for (CreditMemo cm : o.creditMemos) {
            if (cm.sellerId != s.id || (!String.valueOf(cm.id).equals(r.p("creditMemoId")) && !cm.incrementId.equals(r.p("creditMemoId")))) continue;
            Map<String, Object> m = ok("");
            m.put("mainHeading", "Credit Memo #" + cm.incrementId);
            m.put("subHeading", "Order #" + o.incrementId);
            m.put("creditmemoDate", ShopData.date(cm.date));
            m.put("creditmemoStatus", "Refunded");
            m.put("buyerInfoHeading", "Buyer Information");
            m.put("customerNameHeading", "Customer Name");
            m.put("customerName", o.customerName());
            m.put("customerEmailHeading", "Email");
            m.put("customerEmail", o.customerEmail);
            m.put("addressInfoHeading", "Address Information");
            m.put("shippingAddress", ShopData.formatAddress(o.shipping));
            m.put("billingAddress", ShopData.formatAddress(o.billing));
            m.put("paymentMethod", o.paymentMethod);
            m.put("shippingMethod", o.shippingTitle);
            m.put("itemsRefundedHeading", "Items Refunded");
            List<Map<String, Object>> items = new ArrayList<>();
            double sub = 0;
            for (Map.Entry<Integer, Double> e : cm.items.entrySet()) {
                OrderItem i = d.orderItem(o, e.getKey());
                double row = i.price * e.getValue();
                sub += row;
                items.add(map("productName", i.name, "sku", i.sku, "price", money(i.price), "qty", num(e.getValue()),
                        "subTotal", money(row), "discountAmount", money(0), "rowTotal", money(row)));
            }
            m.put("items", items);
            List<Map<String, Object>> totals = new ArrayList<>();
            totals.add(ShopData.total("subtotal", "Subtotal", sub));
            totals.add(ShopData.total("shipping", "Shipping & Handling", cm.shipping));
            totals.add(ShopData.total("adjustment_refund", "Adjustment Refund", cm.adjustmentRefund));
            totals.add(ShopData.total("adjustment_fee", "Adjustment Fee", -cm.adjustmentFee));
            totals.add(ShopData.total("grand_total", "Grand Total", memoTotal(d, o, cm)));
            m.put("totals", totals);
            return m;
        }
        return fail("Credit memo not found: " + r.p("creditMemoId"));
    }

    static Map<String, Object> mail(ShopData d, ShopServer.Req r, String kind) {
        Customer s = seller(d, r);
        if (s == null && !r.p("customerId").isEmpty() && r.p("customerToken").isEmpty()) s = d.sellerById(ShopData.parseInt(r.p("customerId"), -1));
        if (s == null) return sellerFail(d, r);
        Order o = sellerOrder(d, s, r.p("incrementId"));
        if (o == null) return fail("Order not found: " + r.p("incrementId"));
        String id = r.p(kind + "Id");
        String number = null;
        if (kind.equals("invoice")) {
            Invoice i = sellerInvoice(o, s, id);
            if (i != null) number = i.incrementId;
        } else if (kind.equals("shipment")) {
            for (Shipment sh : o.shipments) if (sh.sellerId == s.id && String.valueOf(sh.id).equals(id)) number = sh.incrementId;
        } else {
            for (CreditMemo cm : o.creditMemos) if (cm.sellerId == s.id && String.valueOf(cm.id).equals(id)) number = cm.incrementId;
        }
        String title = kind.equals("creditMemo") ? "Credit memo" : kind.equals("invoice") ? "Invoice" : "Shipment";
        if (number == null) return fail(title + " not found: " + id);
        d.outbox.add(map("kind", kind, "to", o.customerEmail, "from", s.seller.shopTitle, "date", LocalDateTime.now().toString(),
                "body", title + " #" + number + " for order #" + o.incrementId));
        return ok(title + " #" + number + " has been mailed to " + o.customerEmail + ".");
    }

    static Map<String, Object> deliveryBoyList(ShopData d, ShopServer.Req r) {
        Customer s = seller(d, r);
        if (s == null) return sellerFail(d, r);
        if (!r.p("incrementId").isEmpty() && sellerOrder(d, s, r.p("incrementId")) == null) return fail("Order not found: " + r.p("incrementId"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (ShopData.DeliveryBoy b : d.deliveryBoys.values()) {
            int count = 0;
            for (Order o : d.orders.values()) if (o.deliveryBoys.containsValue(b.id)) count++;
            all.add(map("id", String.valueOf(b.id), "name", b.name, "orderCount", count, "status", b.status,
                    "availabilityStatus", b.available, "avatar", d.url(b.avatar)));
        }
        Map<String, Object> m = ok("");
        m.put("deliveryboyList", ShopData.page(all, r.i("pageNumber", 1)));
        m.put("totalCount", all.size());
        return m;
    }

    static Map<String, Object> assignDeliveryBoy(ShopData d, ShopServer.Req r) {
        Customer s = seller(d, r);
        if (s == null) return sellerFail(d, r);
        Order o = sellerOrder(d, s, r.p("incrementId"));
        if (o == null) return fail("Order not found: " + r.p("incrementId"));
        ShopData.DeliveryBoy b = d.deliveryBoys.get(ShopData.parseInt(r.p("deliveryBoyId"), -1));
        if (b == null) return fail("Delivery boy not found: " + r.p("deliveryBoyId"));
        if (!b.available || b.status != 1) return fail(b.name + " is not available.");
        if (o.status.equals("canceled") || o.status.equals("closed")) return fail("Order #" + o.incrementId + " cannot be delivered.");
        o.deliveryBoys.put(s.id, b.id);
        return ok("Order #" + o.incrementId + " has been assigned to " + b.name + ".");
    }

    // ---- the printable invoice ----

    /** The invoice as a PDF for its seller or its customer; null when not found or not theirs. */
    static byte[] printInvoice(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        Order o = d.orderByIncrementId(r.p("incrementId"));
        if (c == null || o == null) return null;
        for (Invoice inv : o.invoices) {
            if (!String.valueOf(inv.id).equals(r.p("invoiceId")) && !inv.incrementId.equals(r.p("invoiceId"))) continue;
            if (c.id != o.customerId && c.id != inv.sellerId) return null;
            Customer seller = d.sellerById(inv.sellerId);
            List<String> lines = new ArrayList<>();
            if (seller != null) lines.addAll(List.of(seller.seller.pdfHeader.split("\n")));
            lines.add("Invoice #" + inv.incrementId + "  Order #" + o.incrementId + "  " + ShopData.date(inv.date));
            lines.add("Bill to: " + o.customerName() + " <" + o.customerEmail + ">");
            for (Map.Entry<Integer, Double> e : inv.items.entrySet()) {
                OrderItem i = d.orderItem(o, e.getKey());
                lines.add(i.name + " (" + i.sku + ")  " + num(e.getValue()) + " x " + money(i.price) + " = " + money(i.price * e.getValue()));
            }
            lines.add("Shipping: " + money(inv.shipping));
            lines.add("Grand Total: " + money(invoiceTotal(d, o, inv)));
            return pdf(lines);
        }
        return null;
    }

    /** A one-page PDF with the lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 790 Td 14 TL\n");
        for (String l : lines) {
            text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replaceAll("[^\\x20-\\x7E]", "?"))
                    .append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder s = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = s.length();
            s.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = s.length();
        s.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) s.append(String.format(Locale.US, "%010d 00000 n \n", off));
        s.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        byte[] b = s.toString().getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
        return out.toByteArray();
    }
}
