// Stand-in for the shop server (which cannot be had): marketplace and seller-account calls — the
// landing page, seller list, public profiles, seller reviews and reports, becoming a seller; the
// seller's dashboard, profile form, PDF header, customers and transactions.
package server;

import server.ShopData.Customer;
import server.ShopData.Order;
import server.ShopData.OrderItem;
import server.ShopData.Product;
import server.ShopData.SellerReview;
import server.ShopData.Transaction;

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
import static server.ShopData.ok;

/**
 * Maps marketplace and seller-account request paths to handlers and also registers the product
 * handlers; each handler reads the shared ShopData and a request and returns a response map built
 * with ok or fail. Seller-only calls look up the seller through OrderHandlers.seller and return
 * OrderHandlers.sellerFail when there is none. Public pages list sellers through sellers(), which
 * skips pending and admin accounts, and take ratings from averages() as price, value, quality,
 * overall and count. Writes change ShopData in place: reviews, outbox reports, profile fields, and
 * media entries for uploads, deleted images and dashboard graph PNGs. Review, customer and
 * transaction lists are paged by pageNumber.
 */
final class SellerHandlers {

    private SellerHandlers() {
    }

    static void register(Map<String, ShopServer.Handler> routes, ShopData d) {
        routes.put("api/marketplace/landingPageData", r -> landingPage(d, r));
        routes.put("api/marketplace/sellerList", r -> sellerList(d));
        routes.put("api/marketplace/sellerProfile", r -> sellerProfile(d, r));
        routes.put("api/marketplace/sellerReviewList", r -> sellerReviewList(d, r));
        routes.put("api/marketplace/saveReview", r -> saveSellerReview(d, r));
        routes.put("api/marketplace/reportProduct", r -> report(d, r, true));
        routes.put("api/marketplace/reportSeller", r -> report(d, r, false));
        routes.put("api/marketplace/becomePartner", r -> becomePartner(d, r));
        routes.put("api/seller/dashboard", r -> dashboard(d, r));
        routes.put("api/seller/profileFormData", r -> profileForm(d, r));
        routes.put("api/seller/saveProfile", r -> saveProfile(d, r));
        routes.put("api/seller/deleteImage", r -> deleteImage(d, r));
        routes.put("api/seller/pdfHeaderInfo", r -> pdfHeader(d, r));
        routes.put("api/seller/savePdfHeader", r -> savePdfHeader(d, r));
        routes.put("api/seller/customerList", r -> customerList(d, r));
        routes.put("api/transaction/transactionList", r -> transactionList(d, r));
        routes.put("api/transaction/transactionDetails", r -> transactionDetails(d, r));
        SellerProductHandlers.register(routes, d);
    }

    static final String[] SOCIAL = {"twitter", "facebook", "instagram", "googleplus", "youtube", "vimeo", "pinterest"};

    /** Makes the customer a seller with a fresh shop at shopUrl (sellers are approved at once). */
    static void makeSeller(ShopData d, Customer c, String shopUrl) {
        ShopData.Seller s = new ShopData.Seller();
        s.shopUrl = shopUrl;
        s.shopTitle = c.name() + "'s Shop";
        s.contactNumber = c.mobile;
        s.pdfHeader = s.shopTitle;
        for (String k : SOCIAL) {
            s.socialIds.put(k, "");
            s.socialActive.put(k, false);
        }
        c.seller = s;
        c.sellerPending = false;
    }

    static List<Product> sellerProducts(ShopData d, int sellerId) {
        List<Product> l = new ArrayList<>();
        for (Product p : d.visibleProducts()) if (p.sellerId == sellerId) l.add(p);
        return l;
    }

    static List<Customer> sellers(ShopData d) {
        List<Customer> l = new ArrayList<>();
        for (Customer c : d.customers.values()) if (c.seller != null && !c.sellerPending && !c.admin) l.add(c);
        return l;
    }

    /** {price, value, quality, overall (of 5), review count} of the seller's reviews. */
    static double[] averages(ShopData d, int sellerId) {
        double p = 0, v = 0, q = 0;
        int n = 0;
        for (SellerReview r : d.sellerReviews) {
            if (r.sellerId != sellerId) continue;
            p += r.priceRating;
            v += r.valueRating;
            q += r.qualityRating;
            n++;
        }
        if (n == 0) return new double[]{0, 0, 0, 0, 0};
        return new double[]{p / n, v / n, q / n, (p + v + q) / (3.0 * n), n};
    }

    static List<Map<String, Object>> flagReasons() {
        return List.of(map("entityId", "1", "reason", "Counterfeit or fake"), map("entityId", "2", "reason", "Wrong description"),
                map("entityId", "3", "reason", "Offensive content"));
    }

    static Map<String, Object> reviewRow(SellerReview r) {
        return map("name", r.nickName, "date", ShopData.date(r.date), "summary", r.summary, "description", r.description,
                "priceRating", (float) r.priceRating, "valueRating", (float) r.valueRating, "qualityRating", (float) r.qualityRating);
    }

    static Map<String, Object> landingPage(ShopData d, ShopServer.Req r) {
        List<Map<String, Object>> sellersData = new ArrayList<>();
        int productCount = 0;
        for (Customer s : sellers(d)) {
            List<Product> products = sellerProducts(d, s.id);
            productCount += products.size();
            List<Map<String, Object>> tiles = CatalogHandlers.tiles(d, products.subList(0, Math.min(4, products.size())), null);
            sellersData.add(map("sellerId", s.id, "shopTitle", s.seller.shopTitle, "logo", d.url(s.seller.profileImage),
                    "productCount", String.valueOf(products.size()), "products", tiles));
        }
        String banner = d.banners.isEmpty() ? "" : d.url(d.banners.get(0).image);
        Map<String, Object> m = ok("");
        m.put("pageLayout", 1);
        m.put("layout1", map("displayBanner", true, "bannerImage", banner,
                "bannerContent", sellers(d).size() + " shops sell " + productCount + " products here. Open yours today.",
                "buttonHeadingLabel", "Open Your Shop", "displayIcon", true,
                "iconOne", d.url(d.categories.get(2).image), "labelOne", "Reach customers everywhere",
                "iconTwo", d.url(d.categories.get(3).image), "labelTwo", "Manage your products",
                "iconThree", d.url(d.categories.get(4).image), "labelThree", "Ship your own way",
                "iconFour", d.url(d.categories.get(5).image), "labelFour", "Get paid on time",
                "firstLabel", "Why sell here", "secondLabel", "Our top sellers", "thirdLabel", "How it works",
                "fourthLabel", "About the marketplace", "aboutContent", "<p>Independent shops, one cart.</p>",
                "sellersData", sellersData));
        m.put("layout2", map("displayBanner", true, "bannerImage", banner, "bannerContent", "Start selling in minutes.",
                "buttonLabel", "Open Your Shop"));
        m.put("layout3", map("displayBanner", true, "bannerImage", banner, "bannerContent", "Sell with us.",
                "headingOne", "Register", "headingTwo", "List products", "headingThree", "Get paid", "displayIcon", true,
                "iconOne", "", "labelOne", "Sign up as a seller", "iconTwo", "", "labelTwo", "Add your products",
                "iconThree", "", "labelThree", "Receive orders", "iconFour", "", "labelFour", "Ship them",
                "iconFive", "", "labelFive", "Get your payout"));
        return m;
    }

    static Map<String, Object> sellerList(ShopData d) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Customer s : sellers(d)) {
            l.add(map("sellerId", s.id, "shopTitle", s.seller.shopTitle, "companyLocality", s.seller.companyLocality,
                    "sellerIcon", d.url(s.seller.profileImage), "bannerImage", d.url(s.seller.bannerImage),
                    "sellerProductCount", String.valueOf(sellerProducts(d, s.id).size())));
        }
        Map<String, Object> m = ok(l.isEmpty() ? "There are no sellers yet." : "");
        m.put("sellerList", l);
        return m;
    }

    static Map<String, Object> sellerProfile(ShopData d, ShopServer.Req r) {
        Customer s = d.sellerById(r.i("sellerId", -1));
        if (s == null) return fail("Seller not found: " + r.p("sellerId"));
        double[] avg = averages(d, s.id);
        Map<String, Object> m = ok("");
        m.put("sellerId", s.id);
        m.put("shopUrl", s.seller.shopUrl);
        m.put("shopTitle", s.seller.shopTitle);
        m.put("bannerImage", d.url(s.seller.bannerImage));
        m.put("profileImage", d.url(s.seller.profileImage));
        m.put("companyLocality", s.seller.companyLocality);
        m.put("returnPolicy", s.seller.returnPolicy);
        m.put("shippingPolicy", s.seller.shippingPolicy);
        m.put("privacyPolicy", s.seller.privacyPolicy);
        m.put("description", s.seller.companyDescription);
        m.put("reportData", map("name", "", "email", "", "flagMessage", "", "showReportReason", true, "showReportOtherReason", true,
                "productOtherReasonLabel", "Other", "productFlagReasons", flagReasons(), "guestCanReport", true));
        m.put("averageRatingPercent", String.valueOf(Math.round(avg[3] * 20)));
        m.put("averageRatingValue", String.format(Locale.US, "%.1f", avg[3]));
        m.put("averagePriceRating", avg[0]);
        m.put("averageValueRating", avg[1]);
        m.put("averageQualityRating", avg[2]);
        m.put("feedbackCount", (int) avg[4]);
        String[] kinds = {"price", "value", "quality"};
        for (String kind : kinds) {
            for (int star = 1; star <= 5; star++) {
                int n = 0;
                for (SellerReview rv : d.sellerReviews) {
                    if (rv.sellerId != s.id) continue;
                    int v = kind.equals("price") ? rv.priceRating : kind.equals("value") ? rv.valueRating : rv.qualityRating;
                    if (v == star) n++;
                }
                m.put(kind + star + "Star", avg[4] == 0 ? 0f : (float) (n * 100.0 / avg[4]));
            }
        }
        List<Map<String, Object>> reviews = new ArrayList<>();
        for (SellerReview rv : d.sellerReviews) if (rv.sellerId == s.id) reviews.add(reviewRow(rv));
        m.put("reviewList", reviews.subList(0, Math.min(5, reviews.size())));
        List<Product> recent = sellerProducts(d, s.id);
        recent.sort(Comparator.comparing((Product p) -> p.created).reversed());
        m.put("recentProductList", CatalogHandlers.tiles(d, recent.subList(0, Math.min(6, recent.size())), CatalogHandlers.viewer(d, r)));
        return m;
    }

    static Map<String, Object> sellerReviewList(ShopData d, ShopServer.Req r) {
        Customer s = d.sellerById(ShopData.parseInt(r.p("sellerId"), -1));
        if (s == null && !r.p("shopUrl").isEmpty()) s = d.sellerByShopUrl(r.p("shopUrl"));
        if (s == null) return fail("Seller not found: " + r.p("sellerId"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (SellerReview rv : d.sellerReviews) if (rv.sellerId == s.id) all.add(reviewRow(rv));
        java.util.Collections.reverse(all);
        Map<String, Object> m = ok(all.isEmpty() ? "This shop has no reviews yet." : "");
        m.put("reviewList", ShopData.page(all, r.i("pageNumber", 1)));
        m.put("totalCount", all.size());
        return m;
    }

    static Map<String, Object> saveSellerReview(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        Customer s = d.sellerById(r.i("sellerId", -1));
        if (s == null) return fail("Seller not found: " + r.p("sellerId"));
        if (s.id == c.id) return fail("You cannot review your own shop.");
        // the app sends each rating as a percentage (stars x 20)
        int price = r.i("priceRating", 0) / 20, value = r.i("valueRating", 0) / 20, quality = r.i("qualityRating", 0) / 20;
        for (int v : new int[]{price, value, quality}) if (v < 1 || v > 5) return fail("Please rate price, value and quality from 1 to 5 stars.");
        if (r.p("summary").isEmpty() || r.p("description").isEmpty()) return fail("Summary and review are required.");
        SellerReview rv = new SellerReview();
        rv.id = d.newId();
        rv.sellerId = s.id;
        rv.customerId = c.id;
        rv.nickName = r.p("nickName").isEmpty() ? c.firstName : r.p("nickName");
        rv.summary = r.p("summary");
        rv.description = r.p("description");
        rv.priceRating = price;
        rv.valueRating = value;
        rv.qualityRating = quality;
        d.sellerReviews.add(rv);
        return ok("Thank you for reviewing " + s.seller.shopTitle + ".");
    }

    static Map<String, Object> report(ShopData d, ShopServer.Req r, boolean product) {
        // a guest reports under the name and e-mail address the form sends
        Customer c = d.customerByToken(r.p("authToken"));
        if (c == null && r.p("email").isEmpty()) return fail(ShopData.NOT_LOGGED_IN);
        String target;
        if (product) {
            Product p = d.product(r.p("productSellerId"));
            if (p == null) return fail("Product not found: " + r.p("productSellerId"));
            target = p.name;
        } else {
            Customer s = d.sellerById(ShopData.parseInt(r.p("sellerId"), -1));
            if (s == null) return fail("Seller not found: " + r.p("sellerId"));
            target = s.seller.shopTitle;
        }
        String reason = null;
        for (Map<String, Object> f : flagReasons()) if (f.get("entityId").equals(r.p("reasonId"))) reason = (String) f.get("reason");
        if (reason == null) reason = r.p("otherReason").equals("1") ? r.p("flagMessage") : "";
        if (reason.isEmpty()) return fail("Please choose a reason.");
        d.outbox.add(map("kind", product ? "productReport" : "sellerReport", "target", target, "from", c == null ? r.p("email") : c.email,
                "name", c == null ? r.p("name") : c.name(), "reason", reason, "message", r.p("flagMessage"), "date", LocalDateTime.now().toString()));
        return ok("Thank you: your report on " + target + " has been sent.");
    }

    static Map<String, Object> becomePartner(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        if (c.seller != null) return fail("You are already a seller.");
        // the app checks the form of the address (a web URL); here it only has to be one word
        if (!r.p("shopUrl").matches("\\S+")) return fail("Please enter a valid shop URL.");
        if (d.sellerByShopUrl(r.p("shopUrl")) != null) return fail("The shop URL " + r.p("shopUrl") + " is taken.");
        makeSeller(d, c, r.p("shopUrl"));
        Map<String, Object> m = ok("Your shop " + r.p("shopUrl") + " is open.");
        m.put("isPending", c.sellerPending);
        return m;
    }

    static Customer seller(ShopData d, ShopServer.Req r) {
        return OrderHandlers.seller(d, r);
    }

    static Map<String, Object> dashboard(ShopData d, ShopServer.Req r) {
        Customer s = seller(d, r);
        if (s == null) return OrderHandlers.sellerFail(d, r);
        double lifetime = 0;
        List<Order> orders = OrderHandlers.sellerOrders(d, s.id);
        for (Order o : orders) for (OrderItem i : d.itemsOf(o, s.id)) lifetime += i.price * (i.qtyInvoiced - i.qtyRefunded);
        double paid = d.sellerPaid(s.id), earned = d.sellerEarned(s.id);
        double orderSum = 0;
        for (Order o : orders) orderSum += d.grandTotal(o, s.id);
        List<Product> top = new ArrayList<>();
        for (Product p : d.products.values()) if (p.sellerId == s.id && p.qtySold > 0) top.add(p);
        top.sort(Comparator.comparingInt((Product p) -> p.qtySold).reversed());
        List<Map<String, Object>> topRows = new ArrayList<>();
        for (Product p : top.subList(0, Math.min(5, top.size()))) {
            topRows.add(map("id", String.valueOf(p.id), "name", p.name, "thumbNail", p.images.isEmpty() ? "" : d.url(p.images.get(0).file),
                    "rating", String.valueOf(ShopData.averageRating(p)), "salesQty", String.valueOf(p.qtySold)));
        }
        List<Map<String, Object>> recent = new ArrayList<>();
        for (Order o : orders.subList(0, Math.min(5, orders.size()))) recent.add(OrderHandlers.sellerOrderRow(d, o, s.id));
        List<Map<String, Object>> reviews = new ArrayList<>();
        for (SellerReview rv : d.sellerReviews) if (rv.sellerId == s.id) reviews.add(0, reviewRow(rv));
        Map<String, Object> m = ok("");
        m.put("lifetimeSale", money(lifetime));
        m.put("totalPayout", money(paid));
        m.put("remainingAmount", money(earned - paid));
        m.put("averageOrderAmount", money(orders.isEmpty() ? 0 : orderSum / orders.size()));
        m.put("topSellingProducts", topRows);
        m.put("recentOrderList", recent);
        m.put("recentReviewList", reviews.subList(0, Math.min(5, reviews.size())));
        // graphs: sales and orders over the last six months, and items ordered of the top 5 products (none when nothing sold)
        double[] sales = new double[6], counts = new double[6];
        Map<Integer, Double> ordered = new LinkedHashMap<>();
        java.time.YearMonth now = java.time.YearMonth.now();
        for (Order o : orders) {
            int back = (int) java.time.temporal.ChronoUnit.MONTHS.between(java.time.YearMonth.from(o.date), now);
            if (back < 0 || back > 5) continue;
            counts[5 - back]++;
            for (OrderItem i : d.itemsOf(o, s.id)) sales[5 - back] += i.price * i.qtyOrdered;
        }
        for (Order o : orders) for (OrderItem i : d.itemsOf(o, s.id)) ordered.merge(i.productId, i.qtyOrdered - i.qtyCanceled, Double::sum);
        double[] sold = ordered.values().stream().sorted(Comparator.reverseOrder()).limit(5).mapToDouble(Double::doubleValue).toArray();
        m.put("salesGraph", graph(d, "graph-sales-" + s.id + ".png", sales, 0x1E88E5));
        m.put("ordersGraph", graph(d, "graph-orders-" + s.id + ".png", counts, 0x43A047));
        m.put("statsGraph", sold.length == 0 ? "" : graph(d, "graph-stats-" + s.id + ".png", sold, 0xFB8C00));
        // top 5 categories by the items ordered of the seller's products in them
        Map<Integer, Integer> byCategory = new LinkedHashMap<>();
        for (Map.Entry<Integer, Double> e : ordered.entrySet()) {
            Product p = d.products.get(e.getKey());
            if (p != null) for (String c : p.categoryIds) byCategory.merge(ShopData.parseInt(c, -1), e.getValue().intValue(), Integer::sum);
        }
        List<Map<String, Object>> categories = new ArrayList<>();
        byCategory.entrySet().stream().filter(e -> d.categories.containsKey(e.getKey()))
                .sorted(Map.Entry.<Integer, Integer>comparingByValue().reversed()).limit(5)
                .forEach(e -> categories.add(map("id", String.valueOf(e.getKey()), "name", d.categories.get(e.getKey()).name,
                        "salesQty", String.valueOf(e.getValue()))));
        m.put("topCategories", categories);
        return m;
    }

    /** A bar graph of the values, drawn as a PNG and served under the name; its URL. */
    static String graph(ShopData d, String name, double[] values, int rgb) {
        int w = 240, h = 120, bar = w / Math.max(1, values.length);
        double max = 0;
        for (double v : values) max = Math.max(max, v);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) {
            int top = max == 0 ? h : h - (int) Math.round(values[Math.min(values.length - 1, x / bar)] / max * (h - 10));
            for (int y = 0; y < h; y++) img.setRGB(x, y, y >= top && x % bar > 3 ? rgb : 0xFFFFFF);
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        d.media.put(name, new ShopData.Media("image/png", out.toByteArray()));
        return d.url(name);
    }

    static Map<String, Object> profileForm(ShopData d, ShopServer.Req r) {
        Customer c = seller(d, r);
        if (c == null) return OrderHandlers.sellerFail(d, r);
        ShopData.Seller s = c.seller;
        Map<String, Object> m = ok("");
        m.put("shopTitle", s.shopTitle);
        m.put("contactNumber", s.contactNumber);
        m.put("taxvat", s.taxvat);
        m.put("backgroundColor", s.backgroundColor);
        m.put("bannerImage", d.url(s.bannerImage));
        m.put("profileImage", d.url(s.profileImage));
        m.put("companyLocality", s.companyLocality);
        m.put("companyDescription", s.companyDescription);
        m.put("returnPolicy", s.returnPolicy);
        m.put("shippingPolicy", s.shippingPolicy);
        m.put("privacyPolicy", s.privacyPolicy);
        m.put("metaKeyword", s.metaKeyword);
        m.put("metaDescription", s.metaDescription);
        m.put("paymentDetails", s.paymentDetails);
        m.put("country", s.country);
        List<Map<String, Object>> countries = new ArrayList<>();
        for (String[] k : ShopData.COUNTRIES) countries.add(map("value", k[0], "label", k[1]));
        m.put("countryList", countries);
        m.put("flagImageUrl", "");
        for (String k : SOCIAL) {
            m.put(k + "Active", s.socialActive.getOrDefault(k, false));
            m.put(k + "Id", s.socialIds.getOrDefault(k, ""));
        }
        return m;
    }

    static Map<String, Object> saveProfile(ShopData d, ShopServer.Req r) {
        Customer c = seller(d, r);
        if (c == null) return OrderHandlers.sellerFail(d, r);
        ShopData.Seller s = c.seller;
        if (r.p("shopTitle").isEmpty()) return fail("The shop title is required.");
        boolean known = false;
        for (String[] k : ShopData.COUNTRIES) if (k[0].equals(r.p("country"))) known = true;
        if (!r.p("country").isEmpty() && !known) return fail("Unknown country: " + r.p("country"));
        if (!r.p("backgroundColor").isEmpty() && !r.p("backgroundColor").matches("#?[0-9A-Fa-f]{6}([0-9A-Fa-f]{2})?")) {
            return fail("Please give the background colour as #RRGGBB.");
        }
        for (String k : SOCIAL) {
            boolean active = r.b("is" + k + "Active") || r.b("is" + Character.toUpperCase(k.charAt(0)) + k.substring(1) + "Active");
            if (active && r.p(k + "Id").isEmpty()) return fail("Please enter your " + k + " id.");
            s.socialActive.put(k, active);
            s.socialIds.put(k, r.p(k + "Id"));
        }
        s.shopTitle = r.p("shopTitle");
        s.contactNumber = r.p("contactNumber");
        s.taxvat = r.p("taxvat");
        if (!r.p("backgroundColor").isEmpty()) s.backgroundColor = r.p("backgroundColor");
        s.companyLocality = r.p("companyLocality");
        s.companyDescription = r.p("companyDescription");
        s.returnPolicy = r.p("returnPolicy");
        s.shippingPolicy = r.p("shippingPolicy");
        s.privacyPolicy = r.p("privacyPolicy");
        if (known) s.country = r.p("country");
        s.metaKeyword = r.p("metaKeyword");
        s.metaDescription = r.p("metaDescription");
        s.paymentDetails = r.p("paymentDetails");
        for (Map.Entry<String, ShopServer.Upload> e : r.files.entrySet()) {
            String name = e.getKey().toLowerCase(Locale.ROOT);
            if (name.contains("banner")) s.bannerImage = d.addUpload("seller-" + c.id + "-banner", e.getValue());
            else if (name.contains("logo") || name.contains("profile")) s.profileImage = d.addUpload("seller-" + c.id + "-logo", e.getValue());
        }
        return ok("Your profile has been saved.");
    }

    static Map<String, Object> deleteImage(ShopData d, ShopServer.Req r) {
        Customer c = seller(d, r);
        if (c == null) return OrderHandlers.sellerFail(d, r);
        String type = r.p("type").toLowerCase(Locale.ROOT);
        if (type.contains("banner")) {
            if (c.seller.bannerImage.isEmpty()) return fail("There is no banner to delete.");
            d.media.remove(c.seller.bannerImage);
            c.seller.bannerImage = "";
        } else if (type.contains("logo") || type.contains("profile")) {
            if (c.seller.profileImage.isEmpty()) return fail("There is no logo to delete.");
            d.media.remove(c.seller.profileImage);
            c.seller.profileImage = "";
        } else {
            return fail("Unknown image type: " + r.p("type"));
        }
        return ok("The image has been deleted.");
    }

    static Map<String, Object> pdfHeader(ShopData d, ShopServer.Req r) {
        Customer c = seller(d, r);
        if (c == null) return OrderHandlers.sellerFail(d, r);
        Map<String, Object> m = ok("");
        m.put("headerInfo", c.seller.pdfHeader);
        return m;
    }

    static Map<String, Object> savePdfHeader(ShopData d, ShopServer.Req r) {
        Customer c = seller(d, r);
        if (c == null) return OrderHandlers.sellerFail(d, r);
        if (r.params.getOrDefault("headerInfo", "").length() > 1000) return fail("The header may hold at most 1000 characters.");
        c.seller.pdfHeader = r.params.getOrDefault("headerInfo", "");
        return ok("The invoice header has been saved.");
    }

    static Map<String, Object> customerList(ShopData d, ShopServer.Req r) {
        Customer s = seller(d, r);
        if (s == null) return OrderHandlers.sellerFail(d, r);
        Map<String, double[]> spent = new LinkedHashMap<>(); // email -> {total, orders}
        Map<String, Order> last = new LinkedHashMap<>();
        for (Order o : d.orders.values()) {
            if (d.itemsOf(o, s.id).isEmpty()) continue;
            double[] t = spent.computeIfAbsent(o.customerEmail, k -> new double[2]);
            t[0] += d.grandTotal(o, s.id);
            t[1]++;
            last.put(o.customerEmail, o);
        }
        String name = r.p("customerName").toLowerCase(Locale.ROOT), email = r.p("customerEmail").toLowerCase(Locale.ROOT);
        String contact = r.p("customerContact"), address = r.p("customerAddress").toLowerCase(Locale.ROOT), gender = r.p("gender");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map.Entry<String, double[]> e : spent.entrySet()) {
            Order o = last.get(e.getKey());
            Customer c = d.customers.get(o.customerId);
            String g = c == null ? "" : c.gender == 1 ? "Male" : c.gender == 2 ? "Female" : "";
            String phone = o.billing == null ? "" : o.billing.telephone;
            String addr = ShopData.formatAddress(o.billing).replace('\n', ' ');
            if (!name.isEmpty() && !o.customerName().toLowerCase(Locale.ROOT).contains(name)) continue;
            if (!email.isEmpty() && !e.getKey().toLowerCase(Locale.ROOT).contains(email)) continue;
            if (!contact.isEmpty() && !phone.contains(contact)) continue;
            if (!address.isEmpty() && !addr.toLowerCase(Locale.ROOT).contains(address)) continue;
            if (!gender.isEmpty() && !gender.equals("0") && !gender.equalsIgnoreCase(g) && !gender.equals(c == null ? "" : String.valueOf(c.gender))) continue;
            all.add(map("customerName", o.customerName(), "customerEmail", e.getKey(), "customerTelephone", phone,
                    "customerGender", g, "customerAddress", addr, "customerBaseTotal", money(e.getValue()[0]),
                    "customerOrderCount", String.valueOf((int) e.getValue()[1])));
        }
        Map<String, Object> m = ok(all.isEmpty() ? "No customers found." : "");
        m.put("customerList", ShopData.page(all, r.i("pageNumber", 1)));
        m.put("totalCount", all.size());
        return m;
    }

    static Map<String, Object> transactionList(ShopData d, ShopServer.Req r) {
        Customer s = seller(d, r);
        if (s == null) return OrderHandlers.sellerFail(d, r);
        List<Map<String, Object>> all = new ArrayList<>();
        LocalDate from = ShopData.parseDate(r.p("fromDate")), to = ShopData.parseDate(r.p("toDate"));
        for (int k = d.transactions.size() - 1; k >= 0; k--) {
            Transaction t = d.transactions.get(k);
            if (t.sellerId != s.id) continue;
            if (!r.p("transactionId").isEmpty() && !t.transactionId.toLowerCase(Locale.ROOT).contains(r.p("transactionId").toLowerCase(Locale.ROOT))) continue;
            if (from != null && t.date.toLocalDate().isBefore(from)) continue;
            if (to != null && t.date.toLocalDate().isAfter(to)) continue;
            all.add(map("id", String.valueOf(t.id), "transactionId", t.transactionId, "date", ShopData.date(t.date),
                    "comment", t.comment, "amount", money(t.amount)));
        }
        Map<String, Object> m = ok(all.isEmpty() ? "No transactions found." : "");
        m.put("sellerTransactionList", ShopData.page(all, r.i("pageNumber", 1)));
        m.put("totalCount", all.size());
        return m;
    }

    static Map<String, Object> transactionDetails(ShopData d, ShopServer.Req r) {
        Customer s = seller(d, r);
        if (s == null) return OrderHandlers.sellerFail(d, r);
        for (Transaction t : d.transactions) {
            if (t.sellerId != s.id || (!String.valueOf(t.id).equals(r.p("transactionId")) && !t.transactionId.equals(r.p("transactionId")))) continue;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Order o : d.orders.values()) {
                for (OrderItem i : o.items) {
                    if (!t.orderItemIds.contains(i.id)) continue;
                    double total = i.price * i.qtyInvoiced, commission = Math.round(total * s.seller.commissionRate * 100) / 100.0;
                    double shipping = d.share(o, s.id, o.shippingAmount) * (total / Math.max(0.01, d.subtotal(o, s.id)));
                    rows.add(map("incrementId", o.incrementId, "productName", i.name, "qty", ShopData.num(i.qtyInvoiced),
                            "price", money(i.price), "totalPrice", money(total), "totalTax", money(0), "shipping", money(shipping),
                            "commission", money(commission), "subTotal", money(total - commission)));
                }
            }
            Map<String, Object> m = ok("");
            m.put("method", t.method);
            m.put("date", ShopData.date(t.date));
            m.put("type", t.type);
            m.put("comment", t.comment);
            m.put("amount", money(t.amount));
            m.put("orderList", rows);
            return m;
        }
        return fail("Transaction not found: " + r.p("transactionId"));
    }
}
