// Stand-in for the shop server (which cannot be had): catalog calls — home page, category and search
// listings with sorting and filters, product pages, compare list, alerts and product reviews.
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import server.ShopData.Customer;
import server.ShopData.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.ShopData.fail;
import static server.ShopData.map;
import static server.ShopData.money;
import static server.ShopData.ok;

final class CatalogHandlers {

    private static final ObjectMapper JSON = new ObjectMapper();

    private CatalogHandlers() {
    }

    static void register(Map<String, ShopServer.Handler> routes, ShopData d) {
        routes.put("api/catalog/homePageData", r -> homePage(d, r));
        routes.put("api/catalog/productCollection", r -> productCollection(d, r));
        routes.put("api/catalog/searchSuggestion", r -> searchSuggestion(d, r));
        routes.put("api/catalog/productPageData", r -> productPage(d, r, false));
        routes.put("api/marketplace/productPageData", r -> productPage(d, r, true));
        routes.put("api/catalog/subCategoryData", r -> subCategories(d, r));
        routes.put("api/catalog/compareList", r -> compareList(d, r));
        routes.put("api/catalog/addToCompare", r -> compare(d, r, true));
        routes.put("api/catalog/removeFromCompare", r -> compare(d, r, false));
        routes.put("api/catalog/addPriceAlert", r -> alert(d, r, true));
        routes.put("api/catalog/addStockAlert", r -> alert(d, r, false));
        routes.put("api/catalog/saveReview", r -> saveReview(d, r));
    }

    /** Public pages are shown to guests too: an unknown token reads as a guest. */
    static Customer viewer(ShopData d, ShopServer.Req r) {
        return d.customerByToken(r.p("customerToken"));
    }

    static List<Map<String, Object>> tiles(ShopData d, List<Product> products, Customer viewer) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Product p : products) l.add(d.productTile(p, viewer));
        return l;
    }

    static Map<String, Object> category(ShopData d, ShopData.Category c, boolean withChildren) {
        List<Map<String, Object>> children = new ArrayList<>();
        for (ShopData.Category k : d.categories.values()) {
            if (k.parentId == c.id && k.active && withChildren) children.add(category(d, k, true));
        }
        boolean hasChildren = false;
        for (ShopData.Category k : d.categories.values()) if (k.parentId == c.id && k.active) hasChildren = true;
        return map("id", String.valueOf(c.id), "name", c.name, "thumbnail", d.url(c.image),
                "dominantColor", "#EEEEEE", "hasChildren", hasChildren, "childCategories", children);
    }

    static Map<String, Object> banner(ShopData d, ShopData.Banner b) {
        return map("id", String.valueOf(b.targetId), "bannerType", b.type, "url", d.url(b.image),
                "dominantColor", "#EEEEEE", "name", b.name);
    }

    /** The products a home carousel shows, from its rule. */
    static List<Product> carouselProducts(ShopData d, ShopData.Carousel c) {
        List<Product> l = new ArrayList<>();
        for (Product p : d.visibleProducts()) {
            if (c.rule.equals("featured") && p.featured == 1) l.add(p);
            else if (c.rule.equals("sale") && ShopData.specialActive(p)) l.add(p);
            else if (c.rule.equals("new")) l.add(p);
        }
        if (c.rule.equals("new")) {
            l.sort(Comparator.comparing((Product p) -> p.created).reversed());
            if (l.size() > 8) l = new ArrayList<>(l.subList(0, 8));
        }
        return l;
    }

    static Map<String, Object> homePage(ShopData d, ShopServer.Req r) {
        Customer viewer = viewer(d, r);
        Map<String, Object> m = ok("");
        List<Map<String, Object>> banners = new ArrayList<>();
        for (ShopData.Banner b : d.banners) banners.add(banner(d, b));
        m.put("bannerImages", banners);
        List<Map<String, Object>> carousels = new ArrayList<>();
        for (ShopData.Carousel c : d.carousels) {
            List<Map<String, Object>> cb = new ArrayList<>();
            for (int id : c.bannerIds) for (ShopData.Banner b : d.banners) if (b.id == id) cb.add(banner(d, b));
            List<Product> products = c.type.equals("product") ? carouselProducts(d, c) : new ArrayList<>();
            if (c.type.equals("product") && products.isEmpty()) continue;
            carousels.add(map("id", String.valueOf(c.id), "type", c.type, "label", c.label,
                    "productList", tiles(d, products, viewer), "banners", cb));
        }
        m.put("carousel", carousels);
        List<Map<String, Object>> cats = new ArrayList<>();
        for (ShopData.Category c : d.categories.values()) if (c.parentId == 1 && c.active) cats.add(category(d, c, true));
        m.put("categories", cats);
        List<Map<String, Object>> cms = new ArrayList<>();
        for (ShopData.CmsPage p : d.cmsPages.values()) cms.add(map("id", String.valueOf(p.id), "title", p.title));
        m.put("cmsData", cms);
        List<Map<String, Object>> stores = new ArrayList<>();
        stores.add(map("id", "1", "code", "default", "name", "English", "stores", new ArrayList<>()));
        stores.add(map("id", "2", "code", "fr", "name", "French", "stores", new ArrayList<>()));
        m.put("storeData", List.of(map("id", "1", "code", "main_website_store", "name", "Main Website Store", "stores", stores)));
        m.put("websiteData", List.of(map("id", "1", "name", "Main Website", "baseUrl", d.baseUrl)));
        m.put("allowedCurrencies", List.of(map("code", "USD", "label", "US Dollar")));
        m.put("defaultCurrency", "USD");
        return m;
    }

    static boolean inCategory(ShopData d, Product p, int categoryId) {
        for (String c : p.categoryIds) {
            int id = ShopData.parseInt(c, -1);
            while (id > 0) {
                if (id == categoryId) return true;
                ShopData.Category cat = d.categories.get(id);
                id = cat == null ? 0 : cat.parentId;
            }
        }
        return false;
    }

    /** A search for a category's name (the tags of the suggestions) finds the products of that category. */
    static boolean inCategoryNamed(ShopData d, Product p, String q) {
        for (ShopData.Category c : d.categories.values()) {
            if (c.active && c.name.toLowerCase(Locale.ROOT).equals(q.trim()) && inCategory(d, p, c.id)) return true;
        }
        return false;
    }

    static Map<String, Object> productCollection(ShopData d, ShopServer.Req r) {
        Customer viewer = viewer(d, r);
        String type = r.p("type"), id = r.p("id");
        List<Product> list = new ArrayList<>();
        List<Map<String, Object>> bannerImage = new ArrayList<>();
        switch (type) {
            case "category": {
                ShopData.Category c = d.categories.get(ShopData.parseInt(id, -1));
                if (c == null || !c.active) return fail("Category not found: " + id);
                for (Product p : d.visibleProducts()) if (inCategory(d, p, c.id)) list.add(p);
                bannerImage.add(map("id", String.valueOf(c.id), "bannerType", "category", "url", d.url(c.image),
                        "dominantColor", "#EEEEEE", "name", c.name));
                break;
            }
            case "customCarousel": {
                ShopData.Carousel found = null;
                for (ShopData.Carousel c : d.carousels) if (String.valueOf(c.id).equals(id)) found = c;
                if (found == null) return fail("Carousel not found: " + id);
                list.addAll(carouselProducts(d, found));
                break;
            }
            case "search": {
                String q = id.toLowerCase(Locale.ROOT);
                for (Product p : d.visibleProducts()) {
                    if (p.name.toLowerCase(Locale.ROOT).contains(q) || p.sku.toLowerCase(Locale.ROOT).contains(q)
                            || p.shortDescription.toLowerCase(Locale.ROOT).contains(q) || inCategoryNamed(d, p, q)) list.add(p);
                }
                break;
            }
            case "seller": {
                int sellerId = ShopData.parseInt(id, -1);
                if (d.sellerById(sellerId) == null) return fail("Seller not found: " + id);
                for (Product p : d.visibleProducts()) if (p.sellerId == sellerId) list.add(p);
                break;
            }
            default:
                return fail("Unknown catalog type: " + type);
        }
        // layered navigation over the unfiltered list, then the filters
        List<Map<String, Object>> layered = layeredData(d, list, type.equals("category") ? ShopData.parseInt(id, -1) : 1);
        List<String> criteria = new ArrayList<>();
        try {
            JsonNode filters = r.p("filterData").isEmpty() ? null : JSON.readTree(r.p("filterData"));
            if (filters != null && filters.isArray()) {
                for (JsonNode f : filters) {
                    String code = f.path("code").asText(), value = f.path("value").asText();
                    if (code.equals("price")) {
                        String[] range = value.split("-");
                        double lo = range[0].isEmpty() ? 0 : Double.parseDouble(range[0]);
                        double hi = range.length < 2 || range[1].isEmpty() ? Double.MAX_VALUE : Double.parseDouble(range[1]);
                        list.removeIf(p -> ShopData.finalPrice(p) < lo || ShopData.finalPrice(p) >= hi);
                        criteria.add("Price: " + money(lo) + (hi == Double.MAX_VALUE ? " and above" : " - " + money(hi)));
                    } else if (code.equals("cat")) {
                        int cat = ShopData.parseInt(value, -1);
                        list.removeIf(p -> !inCategory(d, p, cat));
                        ShopData.Category c = d.categories.get(cat);
                        criteria.add("Category: " + (c == null ? value : c.name));
                    } else if (code.equals("stock")) {
                        boolean want = value.equals("1");
                        list.removeIf(p -> ShopData.available(p) != want);
                        criteria.add("Availability: " + (want ? "In stock" : "Out of stock"));
                    }
                }
            }
        } catch (Exception e) {
            return fail("Unreadable filterData: " + r.p("filterData"));
        }
        try {
            JsonNode sort = r.p("sortData").isEmpty() ? null : JSON.readTree(r.p("sortData"));
            if (sort != null && sort.isArray() && sort.size() > 0) {
                String code = sort.get(0).asText();
                boolean desc = sort.size() > 1 && sort.get(1).asInt() == 1;
                Comparator<Product> cmp = null;
                if (code.equals("name")) cmp = Comparator.comparing(p -> p.name.toLowerCase(Locale.ROOT));
                else if (code.equals("price")) cmp = Comparator.comparingDouble(ShopData::finalPrice);
                else if (code.equals("created_at")) cmp = Comparator.comparing(p -> p.created);
                else if (code.equals("position")) cmp = Comparator.comparingInt(p -> p.id);
                if (cmp != null) list.sort(desc ? cmp.reversed() : cmp);
            }
        } catch (Exception e) {
            return fail("Unreadable sortData: " + r.p("sortData"));
        }
        Map<String, Object> m = ok("");
        m.put("productList", tiles(d, ShopData.page(list, r.i("pageNumber", 1)), viewer));
        m.put("totalCount", list.size());
        m.put("sortingData", List.of(map("code", "position", "label", "Position"), map("code", "name", "label", "Product Name"),
                map("code", "price", "label", "Price"), map("code", "created_at", "label", "Newest")));
        m.put("layeredData", layered);
        m.put("bannerImage", bannerImage);
        m.put("criteriaData", criteria);
        return m;
    }

    static List<Map<String, Object>> layeredData(ShopData d, List<Product> list, int parentCategory) {
        List<Map<String, Object>> layered = new ArrayList<>();
        List<Map<String, Object>> cats = new ArrayList<>();
        for (ShopData.Category c : d.categories.values()) {
            if (c.parentId != parentCategory || !c.active) continue;
            int n = 0;
            for (Product p : list) if (inCategory(d, p, c.id)) n++;
            if (n > 0) cats.add(map("id", String.valueOf(c.id), "label", c.name, "count", n));
        }
        if (!cats.isEmpty()) layered.add(map("code", "cat", "label", "Category", "options", cats));
        List<Map<String, Object>> prices = new ArrayList<>();
        int[][] ranges = {{0, 50}, {50, 100}, {100, 500}, {500, 0}};
        for (int[] range : ranges) {
            int n = 0;
            for (Product p : list) {
                double fp = ShopData.finalPrice(p);
                if (fp >= range[0] && (range[1] == 0 || fp < range[1])) n++;
            }
            if (n > 0) {
                String label = range[1] == 0 ? money(range[0]) + " and above" : money(range[0]) + " - " + money(range[1] - 0.01);
                prices.add(map("id", range[0] + "-" + (range[1] == 0 ? "" : String.valueOf(range[1])), "label", label, "count", n));
            }
        }
        if (!prices.isEmpty()) layered.add(map("code", "price", "label", "Price", "options", prices));
        int in = 0;
        for (Product p : list) if (ShopData.available(p)) in++;
        List<Map<String, Object>> stock = new ArrayList<>();
        if (in > 0) stock.add(map("id", "1", "label", "In stock", "count", in));
        if (list.size() - in > 0) stock.add(map("id", "0", "label", "Out of stock", "count", list.size() - in));
        if (!stock.isEmpty()) layered.add(map("code", "stock", "label", "Availability", "options", stock));
        return layered;
    }

    /** What the search view offers while the user types: up to five products whose name holds the query, and matching category names. */
    static Map<String, Object> searchSuggestion(ShopData d, ShopServer.Req r) {
        String q = r.p("searchQuery").trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) return fail("Type something to search for.");
        List<Map<String, Object>> products = new ArrayList<>();
        for (Product p : d.visibleProducts()) {
            if (products.size() < 5 && p.name.toLowerCase(Locale.ROOT).contains(q)) {
                products.add(map("productId", String.valueOf(p.id), "productName", p.name,
                        "thumbNail", p.images.isEmpty() ? "" : d.url(p.images.get(0).file), "dominantColor", ShopData.dominantColor(p),
                        "price", money(p.price), "specialPrice", ShopData.specialActive(p) ? money(p.specialPrice) : "", "hasSpecialPrice", ShopData.specialActive(p)));
            }
        }
        List<String> tags = new ArrayList<>();
        for (ShopData.Category c : d.categories.values()) if (c.active && c.name.toLowerCase(Locale.ROOT).contains(q)) tags.add(c.name);
        Map<String, Object> m = ok("");
        m.put("suggestProductArray", products);
        m.put("tags", tags);
        return m;
    }

    static Map<String, Object> productPage(ShopData d, ShopServer.Req r, boolean marketplace) {
        Customer viewer = viewer(d, r);
        Product p = d.product(r.p("productId"));
        if (p == null || (p.status != 1 && (viewer == null || viewer.id != p.sellerId))) {
            return fail("Product not found: " + r.p("productId"));
        }
        Map<String, Object> m = ok("");
        m.putAll(d.productTile(p, viewer));
        m.remove("thumbNail");
        m.remove("dominantColor");
        m.remove("entityId");
        boolean available = ShopData.available(p);
        m.put("productUrl", d.baseUrl + "product/" + p.id);
        m.put("description", p.description);
        m.put("shortDescription", p.shortDescription);
        m.put("availability", available ? "In stock" : "Out of stock");
        m.put("qty", "1"); // the quantity the page starts with; stock shows as availability
        m.put("discountPercentage", ShopData.specialActive(p)
                ? String.valueOf(Math.round((p.price - p.specialPrice) / p.price * 100)) : "");
        m.put("showPriceDropAlert", viewer == null || !viewer.priceAlerts.contains(p.id));
        m.put("showBackInStockAlert", !available && (viewer == null || !viewer.stockAlerts.contains(p.id)));
        m.put("reviewCount", p.reviews.size());
        List<Map<String, Object>> gallery = new ArrayList<>();
        for (ShopData.Image im : p.images) {
            if (!im.disabled) gallery.add(map("smallImage", d.url(im.file), "largeImage", d.url(im.file), "dominantColor", ShopData.dominantColor(p)));
        }
        m.put("imageGallery", gallery);
        List<String> tiers = new ArrayList<>();
        for (Map.Entry<Integer, Double> t : p.tierPrices.entrySet()) {
            tiers.add("Buy " + t.getKey() + " for " + money(t.getValue()) + " each and save " + Math.round((1 - t.getValue() / ShopData.finalPrice(p)) * 100) + "%");
        }
        m.put("tierPrices", tiers);
        m.put("customOptions", new ArrayList<>());
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map.Entry<String, String> a : attributes(p).entrySet()) info.add(map("label", a.getKey(), "value", a.getValue()));
        m.put("additionalInformation", info);
        List<Map<String, Object>> reviews = new ArrayList<>();
        for (ShopData.Review rv : p.reviews) {
            reviews.add(map("title", rv.title, "details", rv.detail, "reviewBy", rv.nickname, "reviewOn", ShopData.date(rv.date),
                    "ratingData", List.of(map("label", "Rating", "value", (float) rv.rating))));
        }
        m.put("reviewList", reviews);
        m.put("ratingFormData", List.of(map("id", "1", "name", "Rating", "values", List.of("1", "2", "3", "4", "5"))));
        m.put("relatedProductList", tiles(d, linked(d, p.related), viewer));
        m.put("upsellProductList", tiles(d, linked(d, p.upsell), viewer));
        // each attribute's values among the variants in stock, with the variants that have them
        List<Map<String, Object>> attributes = new ArrayList<>();
        for (String code : p.configurableAttributes) {
            Map<String, List<String>> byValue = new java.util.LinkedHashMap<>();
            for (String id : p.children) {
                Product v = d.product(id);
                if (v != null && ShopData.available(v) && v.attributes.containsKey(code)) byValue.computeIfAbsent(v.attributes.get(code), k -> new ArrayList<>()).add(id);
            }
            List<Map<String, Object>> options = new ArrayList<>();
            for (Map.Entry<String, List<String>> o : byValue.entrySet()) {
                options.add(map("id", code + "-" + (options.size() + 1), "label", o.getKey(), "swatchValue", o.getKey(), "products", o.getValue()));
            }
            attributes.add(map("id", String.valueOf(attributes.size() + 1), "code", code.toLowerCase(Locale.ROOT), "label", code, "swatchType", "0", "options", options));
        }
        m.put("configurableData", map("attributes", attributes));
        m.put("imageUrl", p.images.isEmpty() ? "" : d.url(p.images.get(0).file));
        m.put("arModelUrl", d.url(p.arModel));
        if (marketplace) {
            Customer seller = d.sellerById(p.sellerId);
            if (seller != null) {
                int count = 0;
                for (Product q : d.visibleProducts()) if (q.sellerId == seller.id) count++;
                double[] avg = SellerHandlers.averages(d, seller.id);
                m.put("sellerInfo", map("sellerId", String.valueOf(seller.id), "shoptitle", seller.seller.shopTitle,
                        "location", seller.seller.companyLocality, "reviewDescription", (int) avg[4] + " reviews",
                        "sellerProductCount", String.valueOf(count), "sellerAverageRating", String.format(Locale.US, "%.1f", avg[3])));
            }
            m.put("reportData", map("name", viewer == null ? "" : viewer.name(), "email", viewer == null ? "" : viewer.email,
                    "flagMessage", "", "showReportReason", true, "showReportOtherReason", true,
                    "productOtherReasonLabel", "Other", "productFlagReasons", SellerHandlers.flagReasons(),
                    "showReportProduct", seller != null, "productReportLabel", "Report this product", "guestCanReport", true));
        }
        return m;
    }

    static List<Product> linked(ShopData d, List<String> ids) {
        List<Product> l = new ArrayList<>();
        for (String id : ids) {
            Product q = d.product(id);
            if (q != null && q.status == 1) l.add(q);
        }
        return l;
    }

    static Map<String, Object> subCategories(ShopData d, ShopServer.Req r) {
        ShopData.Category c = d.categories.get(ShopData.parseInt(r.p("categoryId"), -1));
        if (c == null || !c.active) return fail("Category not found: " + r.p("categoryId"));
        List<Map<String, Object>> l = new ArrayList<>();
        for (ShopData.Category k : d.categories.values()) if (k.parentId == c.id && k.active) l.add(category(d, k, true));
        Map<String, Object> m = ok("");
        m.put("categoryList", l);
        return m;
    }

    static Map<String, Object> compareList(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        List<Product> l = new ArrayList<>();
        for (int id : c.compare) if (d.products.containsKey(id)) l.add(d.products.get(id));
        Map<String, Object> m = ok(l.isEmpty() ? "You have no items to compare." : "");
        m.put("productList", tiles(d, l, c));
        // one row an attribute any compared product has, with each product's value in the list's order
        Map<String, List<String>> rows = new LinkedHashMap<>();
        for (int i = 0; i < l.size(); i++) {
            for (Map.Entry<String, String> a : attributes(l.get(i)).entrySet()) {
                List<String> values = rows.computeIfAbsent(a.getKey(), k -> new ArrayList<>(Collections.nCopies(l.size(), "N/A")));
                values.set(i, a.getValue());
            }
        }
        List<Map<String, Object>> attributes = new ArrayList<>();
        for (Map.Entry<String, List<String>> row : rows.entrySet()) attributes.add(map("label", row.getKey(), "value", row.getValue()));
        m.put("attributeValueList", attributes);
        return m;
    }

    /** A product's attributes as its page lists them: SKU, its own attributes, its weight. */
    static Map<String, String> attributes(Product p) {
        Map<String, String> a = new LinkedHashMap<>();
        a.put("SKU", p.sku);
        a.putAll(p.attributes);
        if (p.hasWeight && !p.weight.isEmpty()) a.put("Weight", p.weight + " kg");
        return a;
    }

    static Map<String, Object> compare(ShopData d, ShopServer.Req r, boolean add) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        Product p = d.product(r.p("productId"));
        if (p == null) return fail("Product not found: " + r.p("productId"));
        if (add) {
            if (!c.compare.add(p.id)) return fail(p.name + " is already in your comparison list.");
            return ok("You added " + p.name + " to the comparison list.");
        }
        if (!c.compare.remove(p.id)) return fail(p.name + " is not in your comparison list.");
        return ok("You removed " + p.name + " from the comparison list.");
    }

    static Map<String, Object> alert(ShopData d, ShopServer.Req r, boolean price) {
        Customer c = d.customerByToken(r.p("customerToken"));
        if (c == null) return fail(ShopData.NOT_LOGGED_IN);
        Product p = d.product(r.p("productId"));
        if (p == null) return fail("Product not found: " + r.p("productId"));
        if (!price && ShopData.available(p)) return fail(p.name + " is in stock.");
        boolean added = (price ? c.priceAlerts : c.stockAlerts).add(p.id);
        if (!added) return fail("You are already subscribed to this alert.");
        return ok(price ? "You will be told when the price of " + p.name + " drops."
                : "You will be told when " + p.name + " is back in stock.");
    }

    static Map<String, Object> saveReview(ShopData d, ShopServer.Req r) {
        Customer c = d.customerByToken(r.p("customerToken"));
        Product p = d.product(r.p("productId"));
        if (p == null) return fail("Product not found: " + r.p("productId"));
        if (!r.p("customerToken").isEmpty() && c == null) return fail(ShopData.NOT_LOGGED_IN);
        int rating = r.i("rating", 0);
        if (rating < 1 || rating > 5) return fail("Please give a rating from 1 to 5.");
        if (r.p("nickname").isEmpty() || r.p("title").isEmpty() || r.p("detail").isEmpty()) {
            return fail("Nickname, summary and review are required.");
        }
        ShopData.Review rv = new ShopData.Review();
        rv.id = d.newId();
        rv.productId = p.id;
        rv.customerId = c == null ? 0 : c.id;
        rv.nickname = r.p("nickname");
        rv.title = r.p("title");
        rv.detail = r.p("detail");
        rv.rating = rating;
        p.reviews.add(rv);
        return ok("Thank you for your review of " + p.name + ".");
    }
}
