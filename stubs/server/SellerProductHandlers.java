// Stand-in for the shop server (which cannot be had): the seller's product calls — product list with
// filters, the add/edit form data, saving (images, links, samples, linked products), deleting, uploads,
// new attributes.
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import server.ShopData.Customer;
import server.ShopData.Product;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.ShopData.fail;
import static server.ShopData.map;
import static server.ShopData.money;
import static server.ShopData.ok;

/**
 * Maps the seller's product request paths to handlers. Each handler first looks up the seller, and
 * own() limits edits and deletes to that seller's products. formData returns a blank enabled
 * product when the id is empty or "0", with gallery, links and samples in the shape that save
 * reads back. Uploads store files in media through addUpload and return the file name that save's
 * gallery entries must name. save checks type, name, a SKU unique regardless of case, prices,
 * quantity and the JSON lists, then writes the fields and gives a new product its id, seller and
 * creation date last.
 */
final class SellerProductHandlers {

    private static final ObjectMapper JSON = new ObjectMapper();

    private SellerProductHandlers() {
    }

    static void register(Map<String, ShopServer.Handler> routes, ShopData d) {
        routes.put("api/product/productList", r -> productList(d, r));
        routes.put("api/product/delete", r -> delete(d, r));
        routes.put("api/product/formData", r -> formData(d, r));
        routes.put("api/product/collection", r -> collection(d, r));
        routes.put("api/product/uploadImage", r -> uploadImage(d, r));
        routes.put("api/product/uploadLinkSampleFile", r -> uploadLinkSample(d, r));
        routes.put("api/product/save", r -> save(d, r));
        routes.put("api/product/saveAttribute", r -> saveAttribute(d, r));
    }

    static Product own(ShopData d, Customer s, String productId) {
        Product p = d.product(productId);
        return p != null && p.sellerId == s.id ? p : null;
    }

    static Map<String, Object> productList(ShopData d, ShopServer.Req r) {
        Customer s = OrderHandlers.seller(d, r);
        if (s == null) return OrderHandlers.sellerFail(d, r);
        String name = r.p("productName").toLowerCase(Locale.ROOT), status = r.p("productStatus");
        LocalDate from = ShopData.parseDate(r.p("fromDate")), to = ShopData.parseDate(r.p("toDate"));
        List<Product> l = new ArrayList<>();
        for (Product p : d.products.values()) {
            if (p.sellerId != s.id) continue;
            if (!name.isEmpty() && !p.name.toLowerCase(Locale.ROOT).contains(name)) continue;
            if (!status.isEmpty() && !status.equals(String.valueOf(p.status))) continue;
            if (from != null && p.created.isBefore(from)) continue;
            if (to != null && p.created.isAfter(to)) continue;
            l.add(p);
        }
        l.sort(Comparator.comparing((Product p) -> p.created).reversed().thenComparing(p -> -p.id));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Product p : ShopData.page(l, r.i("pageNumber", 1))) {
            double pending = 0, confirmed = 0, earned = 0;
            for (ShopData.Order o : d.orders.values()) {
                for (ShopData.OrderItem i : o.items) {
                    if (i.productId != p.id) continue;
                    confirmed += i.qtyInvoiced - i.qtyRefunded;
                    pending += Math.max(0, i.qtyOrdered - i.qtyCanceled - i.qtyInvoiced);
                    earned += i.price * (i.qtyInvoiced - i.qtyRefunded) * (1 - s.seller.commissionRate);
                }
            }
            List<String> cats = new ArrayList<>();
            for (String c : p.categoryIds) {
                ShopData.Category cat = d.categories.get(ShopData.parseInt(c, -1));
                if (cat != null) cats.add(cat.name);
            }
            rows.add(map("productId", String.valueOf(p.id), "name", p.name, "sku", p.sku,
                    "image", p.images.isEmpty() ? "" : d.url(p.images.get(0).file), "productType", p.type,
                    "productPrice", money(p.price), "specialPrice", p.specialPrice == null ? "" : money(p.specialPrice),
                    "specialFromDate", p.specialFrom, "specialToDate", p.specialTo, "status", p.status == 1 ? "Enabled" : "Disabled",
                    "qtyConfirmed", ShopData.num(confirmed), "qtyPending", ShopData.num(pending), "qtySold", String.valueOf(p.qtySold),
                    "earnedAmount", money(earned), "taxClassId", p.taxClassId, "categoriesInString", String.join(", ", cats),
                    "openable", p.status == 1));
        }
        Map<String, Object> m = ok(l.isEmpty() ? "No products found." : "");
        m.put("productList", rows);
        m.put("totalCount", l.size());
        return m;
    }

    static Map<String, Object> delete(ShopData d, ShopServer.Req r) {
        Customer s = OrderHandlers.seller(d, r);
        if (s == null) return OrderHandlers.sellerFail(d, r);
        Product p = own(d, s, r.p("productId"));
        if (p == null) return fail("Product not found: " + r.p("productId"));
        d.products.remove(p.id);
        for (Customer c : d.customers.values()) {
            c.cart.items.removeIf(i -> i.productId == p.id);
            c.wishlist.removeIf(w -> w.productId == p.id);
            c.compare.remove(p.id);
        }
        return ok("You deleted " + p.name + ".");
    }

    static List<Map<String, Object>> options(String... pairs) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) l.add(map("value", pairs[i], "label", pairs[i + 1]));
        return l;
    }

    static Map<String, Object> formData(ShopData d, ShopServer.Req r) {
        Customer s = OrderHandlers.seller(d, r);
        if (s == null) return OrderHandlers.sellerFail(d, r);
        String id = r.p("productId");
        Product p;
        if (id.isEmpty() || id.equals("0")) {
            p = new Product();
            p.status = 1;
        } else {
            p = own(d, s, id);
            if (p == null) return fail("Product not found: " + id);
        }
        List<Map<String, Object>> gallery = new ArrayList<>();
        for (ShopData.Image im : p.images) {
            gallery.add(map("id", String.valueOf(im.id), "mediaType", "image", "file", im.file, "url", d.url(im.file), "label", im.label,
                    "disabled", im.disabled, "position", im.position, "baseImagePosition", 0, "removed", 0));
        }
        List<Map<String, Object>> links = new ArrayList<>();
        for (Map<String, Object> l : p.links) {
            links.add(map("id", l.get("id"), "title", l.get("title"), "price", String.valueOf(l.get("price")),
                    "numberOfDownloads", String.valueOf(l.get("numberOfDownloads")), "unlimited", "1".equals(String.valueOf(l.get("unlimited"))),
                    "linkUrl", l.get("linkUrl"), "sampleUrl", l.getOrDefault("sampleUrl", ""), "shareable", ShopData.parseInt(String.valueOf(l.get("shareable")), 0),
                    "linkType", l.get("linkType"), "sampleType", l.getOrDefault("sampleType", "url"),
                    "fileSave", map("file", l.getOrDefault("file", ""), "status", l.getOrDefault("fileStatus", "")),
                    "sampleFileSave", map("file", l.getOrDefault("sampleFile", ""), "status", l.getOrDefault("sampleFileStatus", ""))));
        }
        List<Map<String, Object>> samples = new ArrayList<>();
        for (Map<String, Object> l : p.samples) {
            samples.add(map("id", l.get("id"), "title", l.get("title"), "sampleUrl", l.getOrDefault("sampleUrl", ""),
                    "sampleType", l.getOrDefault("sampleType", "url"),
                    "fileSave", map("file", l.getOrDefault("file", ""), "status", l.getOrDefault("fileStatus", ""))));
        }
        Map<String, Object> data = map("type", p.type, "status", p.status, "featuredProduct", p.featured, "attributeSetId", p.attributeSetId,
                "websiteIds", p.websiteIds, "categoryIds", p.categoryIds, "name", p.name, "description", p.description,
                "shortDescription", p.shortDescription, "sku", p.sku, "price", p.id == 0 ? "" : ShopData.num(p.price),
                "specialPrice", p.specialPrice == null ? "" : ShopData.num(p.specialPrice), "specialFromDate", p.specialFrom,
                "specialToDate", p.specialTo, "qty", p.id == 0 ? "" : ShopData.num(p.qty), "isInStock", p.inStock,
                "visibility", p.visibility, "taxClassId", p.taxClassId, "productHasWeight", p.hasWeight, "weight", p.weight,
                "metaTitle", p.metaTitle, "metaKeyword", p.metaKeyword, "metaDescription", p.metaDescription,
                "mpProductCartLimit", p.cartLimit, "mediaGallery", gallery, "crossSell", p.crossSell, "upsell", p.upsell,
                "related", p.related, "downloadableProduct", p.type.equals("downloadable"), "linksTitle", p.linksTitle,
                "purchasedSeparately", p.purchasedSeparately, "linkData", links, "samplesTitle", p.samplesTitle,
                "sampleData", samples, "deleteImageId", "");
        Map<String, Object> m = ok("");
        m.put("productData", data);
        m.put("skuType", "static");
        m.put("weightUnit", "kg");
        m.put("currencySymbol", "$");
        m.put("addProductLimitStatus", true);
        m.put("addCrosssellProductStatus", true);
        m.put("addRelatedProductStatus", true);
        m.put("addUpsellProductStatus", true);
        m.put("allowedTypes", options("simple", "Simple Product", "virtual", "Virtual Product", "downloadable", "Downloadable Product"));
        m.put("allowedAttributes", options("4", "Default"));
        m.put("inventoryAvailabilityOptions", options("1", "In Stock", "0", "Out of Stock"));
        m.put("taxOptions", options("0", "None", "2", "Taxable Goods"));
        m.put("visibilityOptions", options("1", "Not Visible Individually", "2", "Catalog", "3", "Search", "4", "Catalog, Search"));
        m.put("imageRole", List.of(map("value", "image", "id", "image", "label", "Base"),
                map("value", "small_image", "id", "small_image", "label", "Small"),
                map("value", "thumbnail", "id", "thumbnail", "label", "Thumbnail")));
        m.put("categories", categoryTree(d, 1, 0));
        String base = p.images.isEmpty() ? "" : p.images.get(0).file;
        try {
            m.put("imagesData", JSON.writeValueAsString(map("image", base, "small_image", base, "thumbnail", base)));
        } catch (Exception e) {
            m.put("imagesData", "{}");
        }
        return m;
    }

    /** The active categories under [parent], each with its own children, as the category picker reads them. */
    static List<Map<String, Object>> categoryTree(ShopData d, int parent, int level) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (ShopData.Category c : d.categories.values()) {
            if (c.parentId == parent && c.active) {
                l.add(map("id", c.id, "title", c.name, "level", level, "order", c.position, "children", categoryTree(d, c.id, level + 1)));
            }
        }
        return l;
    }

    static Map<String, Object> collection(ShopData d, ShopServer.Req r) {
        Customer s = OrderHandlers.seller(d, r);
        if (s == null) return OrderHandlers.sellerFail(d, r);
        String type = r.p("collectionType").toLowerCase(Locale.ROOT);
        if (!type.isEmpty() && !type.equals("related") && !type.equals("upsell") && !type.equals("crosssell")) {
            return fail("Unknown collection type: " + r.p("collectionType"));
        }
        List<Product> l = new ArrayList<>();
        for (Product p : d.visibleProducts()) if (!String.valueOf(p.id).equals(r.p("productId"))) l.add(p);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Product p : ShopData.page(l, r.i("pageNumber", 1))) {
            rows.add(map("entityId", String.valueOf(p.id), "name", p.name, "sku", p.sku, "price", money(p.price),
                    "thumbNail", p.images.isEmpty() ? "" : d.url(p.images.get(0).file)));
        }
        Map<String, Object> m = ok("");
        m.put("productCollectionData", rows);
        m.put("totalCount", l.size());
        return m;
    }

    static Map<String, Object> uploadImage(ShopData d, ShopServer.Req r) {
        Customer s = OrderHandlers.seller(d, r);
        if (s == null) return OrderHandlers.sellerFail(d, r);
        ShopServer.Upload u = r.anyFile();
        if (u == null || u.bytes.length == 0) return fail("No image was sent.");
        if (!u.contentType.startsWith("image/") && !u.fileName.matches("(?i).*\\.(png|jpe?g|gif|webp)")) return fail("Only images can be uploaded.");
        String file = d.addUpload("upload-" + s.id, u);
        Map<String, Object> m = ok("The image has been uploaded.");
        m.put("type", "image");
        m.put("file", file);
        m.put("url", d.url(file));
        return m;
    }

    static Map<String, Object> uploadLinkSample(ShopData d, ShopServer.Req r) {
        Customer s = OrderHandlers.seller(d, r);
        if (s == null) return OrderHandlers.sellerFail(d, r);
        ShopServer.Upload u = r.anyFile();
        if (u == null || u.bytes.length == 0) return fail("No file was sent.");
        String file = d.addUpload(r.p("type").isEmpty() ? "file" : r.p("type").replaceAll("[^A-Za-z_]", ""), u);
        Map<String, Object> m = ok("The file has been uploaded.");
        m.put("file", file);
        m.put("status", "new");
        return m;
    }

    static List<String> stringList(String json) throws Exception {
        List<String> l = new ArrayList<>();
        if (json.isEmpty()) return l;
        for (JsonNode n : JSON.readTree(json)) if (!n.asText().isEmpty()) l.add(n.asText());
        return l;
    }

    static List<Map<String, Object>> objectList(String json) throws Exception {
        List<Map<String, Object>> l = new ArrayList<>();
        if (json.isEmpty()) return l;
        for (JsonNode n : JSON.readTree(json)) {
            @SuppressWarnings("unchecked")
            Map<String, Object> m = JSON.convertValue(n, Map.class);
            l.add(m);
        }
        return l;
    }

    static Map<String, Object> save(ShopData d, ShopServer.Req r) {
        Customer s = OrderHandlers.seller(d, r);
        if (s == null) return OrderHandlers.sellerFail(d, r);
        String id = r.p("productId");
        boolean isNew = id.isEmpty() || id.equals("0");
        Product p = isNew ? new Product() : own(d, s, id);
        if (p == null) return fail("Product not found: " + id);
        String type = r.p("isDownloadable").equals("1") ? "downloadable" : r.p("type").isEmpty() ? "simple" : r.p("type");
        if (!List.of("simple", "virtual", "downloadable").contains(type)) return fail("Unknown product type: " + type);
        if (r.p("name").isEmpty()) return fail("Name is required.");
        if (r.p("sku").isEmpty()) return fail("SKU is required.");
        for (Product q : d.products.values()) if (q != p && q.sku.equalsIgnoreCase(r.p("sku"))) return fail("The SKU " + r.p("sku") + " is already used.");
        double price = r.d("price", -1);
        if (price < 0) return fail("Please enter a valid price.");
        Double special = r.p("specialPrice").isEmpty() ? null : r.d("specialPrice", -1);
        if (special != null && (special < 0 || special >= price)) return fail("The special price must be below the price.");
        double qty = r.p("qty").isEmpty() ? 0 : r.d("qty", -1);
        if (qty < 0) return fail("Please enter a valid quantity.");
        List<String> categories, websites, cross, up, related;
        List<Map<String, Object>> gallery, links, samples;
        try {
            categories = stringList(r.p("categoryIds"));
            websites = stringList(r.p("websiteIds"));
            cross = stringList(r.p("crossSell"));
            up = stringList(r.p("upsell"));
            related = stringList(r.p("related"));
            gallery = objectList(r.p("mediaGallery"));
            links = objectList(r.p("links"));
            samples = objectList(r.p("samples"));
        } catch (Exception e) {
            return fail("Unreadable product data: " + e.getMessage());
        }
        for (String c : categories) if (!d.categories.containsKey(ShopData.parseInt(c, -1))) return fail("Unknown category: " + c);
        if (type.equals("downloadable") && links.isEmpty()) return fail("A downloadable product needs at least one link.");
        for (Map<String, Object> l : links) {
            if (String.valueOf(l.getOrDefault("title", "")).isEmpty()) return fail("Every link needs a title.");
            boolean file = "file".equals(l.get("linkType"));
            if (file ? String.valueOf(l.getOrDefault("file", "")).isEmpty() : String.valueOf(l.getOrDefault("linkUrl", "")).isEmpty()) {
                return fail("The link \"" + l.get("title") + "\" needs a " + (file ? "file." : "URL."));
            }
        }
        p.type = type;
        p.status = r.i("status", 1) == 1 ? 1 : 2;
        p.featured = r.i("featuredProduct", 0);
        if (!r.p("attributeSetId").isEmpty()) p.attributeSetId = r.p("attributeSetId");
        if (!websites.isEmpty()) p.websiteIds = websites;
        p.categoryIds = categories;
        p.name = r.p("name");
        p.description = r.p("description");
        p.shortDescription = r.p("shortDescription");
        p.sku = r.p("sku");
        p.price = price;
        p.specialPrice = special;
        p.specialFrom = r.p("specialFromDate");
        p.specialTo = r.p("specialToDate");
        p.qty = qty;
        p.inStock = r.i("isInStock", 1) == 1;
        if (!r.p("visibility").isEmpty()) p.visibility = r.p("visibility");
        if (!r.p("taxClassId").isEmpty()) p.taxClassId = r.p("taxClassId");
        p.hasWeight = r.i("productHasWeight", 0) == 1;
        p.weight = p.hasWeight ? r.p("weight") : "";
        p.metaTitle = r.p("metaTitle");
        p.metaKeyword = r.p("metaKeyword");
        p.metaDescription = r.p("metaDescription");
        p.cartLimit = r.p("mpProductCartLimit");
        p.crossSell = cross;
        p.upsell = up;
        p.related = related;
        p.linksTitle = r.p("linksTitle");
        p.samplesTitle = r.p("samplesTitle");
        p.purchasedSeparately = r.b("purchasedSeparately");
        for (Map<String, Object> l : links) if (String.valueOf(l.getOrDefault("id", "")).isEmpty()) l.put("id", String.valueOf(d.newId()));
        for (Map<String, Object> l : samples) if (String.valueOf(l.getOrDefault("id", "")).isEmpty()) l.put("id", String.valueOf(d.newId()));
        p.links = type.equals("downloadable") ? links : new ArrayList<>();
        p.samples = type.equals("downloadable") ? samples : new ArrayList<>();
        // images: the gallery as sent, less those marked removed or listed in deleteImageId
        List<String> deleted = new ArrayList<>(List.of(r.p("deleteImageId").replaceAll("[\\[\\]\"\\s]", "").split(",")));
        List<ShopData.Image> images = new ArrayList<>();
        for (Map<String, Object> g : gallery) {
            String gid = String.valueOf(g.getOrDefault("id", ""));
            String file = String.valueOf(g.getOrDefault("file", ""));
            if (file.isEmpty() || (!gid.isEmpty() && deleted.contains(gid)) || "1".equals(String.valueOf(g.get("removed")))) continue;
            if (!d.media.containsKey(file)) return fail("Unknown image: " + file);
            ShopData.Image im = new ShopData.Image();
            im.id = gid.isEmpty() ? d.newId() : ShopData.parseInt(gid, d.newId());
            im.file = file;
            im.label = String.valueOf(g.getOrDefault("label", ""));
            im.disabled = "1".equals(String.valueOf(g.get("disabled"))) || Boolean.TRUE.equals(g.get("disabled"));
            im.position = ShopData.parseInt(String.valueOf(g.getOrDefault("position", "0")), images.size() + 1);
            images.add(im);
        }
        try {
            String base = r.p("imagesData").isEmpty() ? "" : JSON.readTree(r.p("imagesData")).path("image").asText("");
            images.sort(Comparator.comparing((ShopData.Image im) -> !im.file.equals(base)).thenComparingInt(im -> im.position));
        } catch (Exception e) {
            images.sort(Comparator.comparingInt(im -> im.position));
        }
        p.images.clear();
        p.images.addAll(images);
        if (isNew) {
            p.id = d.newId();
            p.sellerId = s.id;
            p.created = LocalDate.now();
            d.products.put(p.id, p);
        }
        Map<String, Object> m = ok("You saved " + p.name + ".");
        m.put("productId", String.valueOf(p.id));
        return m;
    }

    static Map<String, Object> saveAttribute(ShopData d, ShopServer.Req r) {
        Customer s = OrderHandlers.seller(d, r);
        if (s == null) return OrderHandlers.sellerFail(d, r);
        String code = r.p("attributeCode");
        if (r.p("attributeLabel").isEmpty()) return fail("The attribute label is required.");
        if (!code.matches("[a-z][a-z0-9_]{0,29}")) return fail("The attribute code must start with a letter and hold only a-z, 0-9 and _.");
        for (ShopData.Attribute a : d.attributes) if (a.code.equals(code)) return fail("The attribute code " + code + " is already used.");
        String inputType = r.p("inputType");
        List<Map<String, Object>> options;
        try {
            options = objectList(r.p("attributeOptions"));
        } catch (Exception e) {
            return fail("Unreadable attribute options.");
        }
        if ((inputType.equals("select") || inputType.equals("multiselect")) && options.isEmpty()) {
            return fail("A drop-down attribute needs at least one option.");
        }
        ShopData.Attribute a = new ShopData.Attribute();
        a.sellerId = s.id;
        a.code = code;
        a.label = r.p("attributeLabel");
        a.inputType = inputType;
        a.options = r.p("attributeOptions");
        a.multiple = r.b("isMultiple");
        d.attributes.add(a);
        return ok("The attribute " + a.label + " has been created.");
    }
}
