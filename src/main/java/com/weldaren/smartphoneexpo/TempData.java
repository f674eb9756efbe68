/*
 * Builds an in-memory catalogue of phone records that the rest of the program can list, and keeps
 * a settable version string beside it. generateData creates a new list on every call and fills it
 * with Smartphone objects in a fixed order, grouped by brand, so each caller owns its copy and
 * positions stay the same from call to call. The version string is one static value shared by the
 * whole process. generateData neither reads nor changes it, so the two parts can be called in any
 * order.
 */
package com.weldaren.smartphoneexpo;

import java.util.ArrayList;

/**
 * Has only static members, so it is used through the class name. An instance would carry no state
 * of its own.
 */
public class TempData {

    /**
     * Holds one value for the entire process, starting at "1.0". Any call to setVersion replaces
     * it for every later reader, and generateData never resets it.
     */
    private static String version = "1.0";

    /**
     * Returns whatever was last stored, including null if a caller passed null to setVersion,
     * since neither method checks its argument.
     */
    public static String getVersion() {
        return version;
    }

    /**
     * The parameter shadows the field, so the assignment names the class explicitly. A bare
     * assignment would write the parameter back to itself and leave the stored version unchanged.
     */
    public static void setVersion(String version) {
        TempData.version = version;
    }

    /**
     * Each entry passes its arguments in the same order: brand, model, price as an int, release
     * year as an int, then RAM, storage, image name, battery and screen as free text. The image
     * name is a string literal that spells out a resource path rather than the compiled resource
     * constant, so it reaches Smartphone as text. The screen text may end with a semicolon
     * followed by a video link, while entries without a semicolon carry no link.
     */
    public static ArrayList<Smartphone> generateData() {
        // Each call builds a fresh ArrayList holding fresh Smartphone objects, so a caller that
        // sorts, filters or removes items changes only its own copy. Calling this repeatedly
        // repeats the full allocation, and insertion order is the only ordering the list has.
        ArrayList<Smartphone> smartphones = new ArrayList<>();

        //Samsung

        smartphones.add(new Smartphone("Samsung", "Galaxy S10+",
                100000, 2019, "8GB RAM", "128GB Storage","R.drawable.samsunggalaxys10plus",
                "4100 mAh battery", "6.4 inch Screen;https://youtu.be/QjBgQYHW5pE"));

        // Several entries share one video link, as this one does with its neighbours. The link
        // points to a video rather than to a single phone, so it cannot serve as a key for a
        // record.
        smartphones.add(new Smartphone("Samsung", "Galaxy S10",
                90000, 2019, "8GB RAM", "128GB Storage","R.drawable.samsunggalaxys10",
                "3400 mAh battery", "6.1 inch Screen;https://youtu.be/QjBgQYHW5pE"));

        // The spacing between the price and year arguments differs from entry to entry and has no
        // effect on the values.
        smartphones.add(new Smartphone("Samsung", "Galaxy S10e",
                75000,2019, "6GB RAM", "128GB Storage","R.drawable.samsunggalaxys10e",
                "3100 mAh battery", "5.8 inch Screen;https://youtu.be/QjBgQYHW5pE"));


        // Prices within a brand block are not sorted: this entry costs the same as the one before
        // it, and the block later drops to lower prices and then rises again. Any price order must
        // come from sorting the returned list.
        smartphones.add(new Smartphone("Samsung", "Galaxy Note9",
                75000,2018, "6GB RAM", "128GB Storage","R.drawable.samsunggalaxynote9",
                "4000 mAh battery", "6.4 inch Screen;https://youtu.be/xeNRXacyweM"));

        smartphones.add(new Smartphone("Samsung", "Galaxy A70",
                35000,2019, "6GB RAM", "128GB Storage","R.drawable.samsung_galaxy_a70",
                "4500 mAh battery", "6.7 inch Screen;https://youtu.be/voeCDKWCqz0"));

        smartphones.add(new Smartphone("Samsung", "Galaxy A50",
                25000, 2019, "4GB RAM", "64GB Storage","R.drawable.samsung_galaxy_a50",
                "4000 mAh battery", "6.4 inch Screen;https://youtu.be/LNa-RyX4SS8"));

        smartphones.add(new Smartphone("Samsung", "Galaxy A30",
                21000, 2019, "4GB RAM", "64GB Storage","R.drawable.samsung_galaxy_a30",
                "4000 mAh battery", "6.4 inch Screen;https://youtu.be/S53Q71vp4K4"));

        smartphones.add(new Smartphone("Samsung", "Galaxy A20",
                16000, 2019, "3GB RAM", "32GB Storage","R.drawable.samsung_galaxy_a20",
                "4000 mAh battery", "6.4 inch Screen;https://youtu.be/uayzBATiDRs"));

        smartphones.add(new Smartphone("Samsung", "Galaxy A10",
                11000, 2019, "2GB RAM", "32GB Storage","R.drawable.samsung_galaxy_a10",
                "3400 mAh battery", "6.2 inch Screen;https://youtu.be/2pa12QFnyuw"));

        // From here on, several entries in this block end the screen text at "Screen" with no
        // semicolon. Any code reading the link therefore has to treat it as optional.
        smartphones.add(new Smartphone("Samsung", "Galaxy A80",
                77500,2019, "8GB RAM", "128GB Storage","R.drawable.samsung_galaxy_a80",
                "3700 mAh battery", "6.7 inch Screen"));

        smartphones.add(new Smartphone("Samsung", "Galaxy A9",
                40000,2018, "6GB RAM", "128GB Storage","R.drawable.samsunggalaxya9_2018",
                "3800 mAh battery", "6.3 inch AMOLED Screen"));

        smartphones.add(new Smartphone("Samsung", "Galaxy A7",
                25000,2018, "4GB RAM", "64GB Storage","R.drawable.samsunggalaxya7_2018",
                "3300 mAh battery", "6.0 inch sAMOLED Screen"));

        smartphones.add(new Smartphone("Samsung", "Galaxy M20",
                15000, 2019, "3GB RAM", "32GB Storage","R.drawable.samsunggalaxym20_2019",
                "5000 mAh battery", "6.3 inch Screen"));

        smartphones.add(new Smartphone("Samsung", "Galaxy M10",
                11000,2019, "2GB RAM", "16GB Storage","R.drawable.samsunggalaxym10_2019",
                "3400 mAh battery", "6.2 inch Screen"));

        smartphones.add(new Smartphone("Samsung", "Galaxy A2 Core",
                7600, 2019, "1GB RAM", "16GB Storage","R.drawable.samsunggalaxya2core_2019",
                "2600 mAh battery", "5.0 inch Screen"));

        smartphones.add(new Smartphone("Samsung", "Galaxy A8+",
                56000, 2018, "6GB RAM", "64GB Storage","R.drawable.samsunggalaxya8plus_2018",
                "3500 mAh battery", "6.0 inch sAMOLED Screen"));

        smartphones.add(new Smartphone("Samsung", "Galaxy A6+",
                27000, 2018, "4GB RAM", "64GB Storage","R.drawable.samsunggalaxya6plus_2018",
                "3500 mAh battery", "6.0 inch sAMOLED Screen"));

        smartphones.add(new Smartphone("Samsung", "Galaxy J8",
                20000, 2018, "4GB RAM", "64GB Storage","R.drawable.samsunggalaxyj8_2018",
                "3500 mAh battery", "6.0 inch sAMOLED Screen"));

        smartphones.add(new Smartphone("Samsung", "Galaxy J6+",
                15000, 2018, "3GB RAM", "32GB Storage","R.drawable.samsunggalaxyj6plus_2018",
                "3300 mAh battery", "6.0 inch Screen"));

        smartphones.add(new Smartphone("Samsung", "Galaxy J4+",
                11000, 2018, "2GB RAM", "32GB Storage","R.drawable.samsunggalaxyj4plus_2018",
                "3300 mAh battery", "6.0 inch Screen"));

        // Years within a block are mixed, as this 2018 entry among 2019 ones shows, so any
        // grouping by year relies solely on this int argument.
        smartphones.add(new Smartphone("Samsung", "Galaxy M40",
                31000,2018, "6GB RAM", "128GB Storage","R.drawable.samsung_galaxy_m40",
                "3500 mAh battery", "6.3 inch Screen;https://youtu.be/T4vSnEu2MrI"));

        //Oppo

        smartphones.add(new Smartphone("OPPO", "Reno 10x Zoom",
                80000, 2019, "8GB RAM", "256GB Storage","R.drawable.opporeno10xzoom",
                "4065 mAh battery", "6.6 inch Screen;https://youtu.be/xac7eN9o6fY"));

        // Brand strings are written exactly as given in each block, and their casing differs
        // between blocks. Comparisons on brand have to match that exact text or ignore case.
        smartphones.add(new Smartphone("OPPO", "Reno",
                50000, 2019, "8GB RAM", "128GB Storage","R.drawable.opporeno1",
                "3765 mAh battery", "6.4 inch Screen"));

        smartphones.add(new Smartphone("OPPO", "F11 Pro",
                37000, 2019, "6GB RAM", "128GB Storage","R.drawable.oppof11pro",
                "4000 mAh battery", "6.5 inch Screen;https://youtu.be/O3uD7Ze3x-c"));

        smartphones.add(new Smartphone("OPPO", "F11",
                25000, 2019, "4GB RAM", "128GB Storage","R.drawable.oppof11",
                "4020 mAh battery", "6.5 inch Screen"));

        smartphones.add(new Smartphone("OPPO", "A5s",
                15000, 2019, "3GB RAM", "32GB Storage","R.drawable.oppoa5sr",
                "4230 mAh battery", "6.2 inch Screen"));

        smartphones.add(new Smartphone("OPPO", "A1k",
                12000, 2019, "2GB RAM", "32GB Storage","R.drawable.oppoa1k",
                "4000 mAh battery", "6.1 inch Screen"));

        smartphones.add(new Smartphone("OPPO", "R17 Pro",
                70000, 2018, "8GB RAM", "128GB Storage","R.drawable.oppor17pro",
                "3700 mAh battery", "6.4 inch Screen"));

        smartphones.add(new Smartphone("OPPO", "A7",
                18000, 2018, "3GB RAM", "64GB Storage","R.drawable.oppoa7",
                "4230 mAh battery", "6.2 inch Screen"));

        smartphones.add(new Smartphone("OPPO", "A3s",
                11000, 2018, "2GB RAM", "16GB Storage","R.drawable.oppo_a3s",
                "4230 mAh battery", "6.2 inches Screen;https://youtu.be/uQKGkyo4Gj0"));

        // This entry and the next share brand, model, image and link, and differ only in price and
        // RAM: 27000 with 4GB here and 32000 with 6GB below. Brand plus model therefore does not
        // identify a single record, and a lookup on those two fields would find both variants.
        smartphones.add(new Smartphone("OPPO", "F9",
                27000, 2018,"4GB RAM", "64GB Storage", "R.drawable.oppo_f9_2018",
                "3500 mAh battery", "6.3 inches Screen;https://youtu.be/0ovXM9J6aH0"));

        smartphones.add(new Smartphone("OPPO", "F9",
                32000, 2018,"6GB RAM", "64GB Storage", "R.drawable.oppo_f9_2018",
                "3500 mAh battery", "6.3 inches Screen;https://youtu.be/0ovXM9J6aH0"));

        //Redmi

        smartphones.add(new Smartphone("Redmi", "Go",
                7000, 2019, "1GB RAM", "8GB Storage","R.drawable.xiaomiredmigo",
                "3000 mAh battery", "5.0 inch Screen;https://youtu.be/2rsp57WxyBk"));

        // Storage variants follow the same pattern: this record repeats the previous one except
        // for 16GB instead of 8GB storage and a price 500 higher, 7500 against 7000.
        smartphones.add(new Smartphone("Redmi", "Go",
                7500, 2019, "1GB RAM", "16GB Storage","R.drawable.xiaomiredmigo",
                "3000 mAh battery", "5.0 inch Screen;https://youtu.be/2rsp57WxyBk"));

        smartphones.add(new Smartphone("Redmi", "7",
                12000, 2019, "2GB RAM", "16GB Storage","R.drawable.xiaomiredmi7",
                "4000 mAh battery", "6.2 inch Screen;https://youtu.be/vwiXANYMqBE"));

        smartphones.add(new Smartphone("Redmi", "7",
                14000, 2019, "3GB RAM", "32GB Storage","R.drawable.xiaomiredmi7",
                "4000 mAh battery", "6.2 inch Screen;https://youtu.be/vwiXANYMqBE"));

        smartphones.add(new Smartphone("Redmi", "Y3",
                18000, 2019, "4GB RAM", "64GB Storage","R.drawable.xiaomiredmiy3",
                "4000 mAh battery", "6.2 inch Screen;https://youtu.be/FUIMxUM4NI0"));

        // Variants are not ordered by price either. This 15000 variant follows the 18000 one, so
        // the first record for a model is not necessarily the cheapest.
        smartphones.add(new Smartphone("Redmi", "Y3",
                15000, 2019, "3GB RAM", "32GB Storage","R.drawable.xiaomiredmiy3",
                "4000 mAh battery", "6.2 inch Screen"));

        smartphones.add(new Smartphone("Redmi", "6",
                12500, 2019,"3GB RAM", "64GB Storage", "R.drawable.xiaomiredmi6",
                "3000 mAh battery", "5.4 inch Screen"));

        smartphones.add(new Smartphone("Redmi", "6",
                12000, 2019, "3GB RAM", "32GB Storage","R.drawable.xiaomiredmi6",
                "3000 mAh battery", "5.4 inch Screen"));

        smartphones.add(new Smartphone("Redmi", "6A",
                9000, 2019, "2GB RAM", "16GB Storage","R.drawable.xiaomiredmi6a",
                "3000 mAh battery", "5.4 inch Screen"));

        smartphones.add(new Smartphone("Redmi", "Note 7",
                18000, 2019, "3GB RAM", "32GB Storage","R.drawable.xiaomiredminote7",
                "4000 mAh battery", "6.3 inch Screen"));

        smartphones.add(new Smartphone("Redmi", "Note 7",
                20000, 2019, "4GB RAM", "64GB Storage","R.drawable.xiaomiredminote7",
                "4000 mAh battery", "6.3 inch Screen"));

        // This model now has three records, at 18000, 20000 and 22000. Code that shows one image
        // per record will see the same image name three times.
        smartphones.add(new Smartphone("Redmi", "Note 7",
                22000, 2019, "4GB RAM", "128GB Storage","R.drawable.xiaomiredminote7",
                "4000 mAh battery", "6.3 inch Screen"));

        smartphones.add(new Smartphone("Redmi", "Note 7 Pro",
                22000, 2019, "4GB RAM", "64GB Storage","R.drawable.xiaomiredminote7pro",
                "4000 mAh battery", "6.3 inch Screen"));

        // Screen sizes are text, and this one has two decimals (5.45) where most have one. Code
        // that extracts the number should not assume a single decimal place.
        smartphones.add(new Smartphone("Redmi", "7A",
                11500, 2019, "2GB RAM", "32GB Storage","R.drawable.redmi_7a",
                "4000 mAh battery", "5.45 inch Screen"));

        //Vivo

        smartphones.add(new Smartphone("Vivo", "V15 Pro",
                40000, 2019, "6GB RAM", "128GB Storage","R.drawable.vivov15pro",
                "3700 mAh battery", "6.3 inch Screen"));

        // Image names in this block are lowercase words with no separators, while other blocks use
        // underscores. The text is passed on exactly as written, with no normalisation here.
        smartphones.add(new Smartphone("Vivo", "V15",
                28000, 2019, "6GB RAM", "64GB Storage","R.drawable.vivov15",
                "4000 mAh battery", "6.5 inch Screen"));

        smartphones.add(new Smartphone("Vivo", "Y17",
                23000, 2019, "4GB RAM", "128GB Storage","R.drawable.vivoy17",
                "5000 mAh battery", "6.3 inch Screen"));

        smartphones.add(new Smartphone("Vivo", "Y15",
                19000, 2019, "4GB RAM", "64GB Storage","R.drawable.vivoy15new",
                "4000 mAh battery", "6.5 inch Screen"));

        smartphones.add(new Smartphone("Vivo", "Y93",
                14000, 2018, "3GB RAM", "32GB Storage","R.drawable.vivoy93",
                "4030 mAh battery", "6.2 inch Screen"));

        smartphones.add(new Smartphone("Vivo", "Y95",
                20000, 2018, "4GB RAM", "64GB Storage","R.drawable.vivoy95",
                "4030 mAh battery", "6.2 inch Screen"));

        //Apple

        smartphones.add(new Smartphone("iPhone", "XR",
                82000,2018, "3GB RAM", "64GB Storage", "R.drawable.apple_iphone_xr_2018",
                "2942 mAh battery", "6.1 inch Screen;https://youtu.be/flUepAjRZtk"));

        // The three records of this model differ only in storage and price: 64GB at 82000, 128GB
        // at 88000 and 256GB at 98000. RAM, battery, screen, image and link stay identical across
        // them.
        smartphones.add(new Smartphone("iPhone", "XR",
                88000,2018, "3GB RAM", "128GB Storage", "R.drawable.apple_iphone_xr_2018",
                "2942 mAh battery", "6.1 inch Screen;https://youtu.be/flUepAjRZtk"));

        smartphones.add(new Smartphone("iPhone", "XR",
                98000,2018, "3GB RAM", "256GB Storage", "R.drawable.apple_iphone_xr_2018",
                "2942 mAh battery", "6.1 inch Screen;https://youtu.be/flUepAjRZtk"));


        smartphones.add(new Smartphone("iPhone", "XS",
                115000,2018, "4GB RAM", "64GB Storage",  "R.drawable.apple_iphone_xs_2018",
                "2658 mAh battery", "5.8 inch Screen"));

        smartphones.add(new Smartphone("iPhone", "XS",
                130000,2018, "4GB RAM", "256GB Storage", "R.drawable.apple_iphone_xs_2018",
                "2658 mAh battery", "5.8 inch Screen"));

        // 512GB is the largest storage text in the list, used here and in the larger model below.
        // Because storage is text, sorting it as strings puts "128GB" before "16GB" and "512GB"
        // before "64GB", so ordering by size needs the number parsed first.
        smartphones.add(new Smartphone("iPhone", "XS",
                150000,2018, "4GB RAM", "512GB Storage", "R.drawable.apple_iphone_xs_2018",
                "2658 mAh battery", "5.8 inch Screen"));


        // The larger model starts at 107000, below the 115000 base record of the previous model,
        // so a record's position in the list does not follow its price.
        smartphones.add(new Smartphone("iPhone", "XS MAX",
                107000,2018, "4GB RAM", "64GB Storage",  "R.drawable.apple_iphone_xs_max_2018",
                "3174 mAh battery", "6.5 inch Screen;https://youtu.be/pS8puoD0RSc"));

        smartphones.add(new Smartphone("iPhone", "XS MAX",
                122000,2018, "4GB RAM", "256GB Storage", "R.drawable.apple_iphone_xs_max_2018",
                "3174 mAh battery", "6.5 inch Screen;https://youtu.be/pS8puoD0RSc"));

        smartphones.add(new Smartphone("iPhone", "XS MAX",
                160000,2018, "4GB RAM", "512GB Storage", "R.drawable.apple_iphone_xs_max_2018",
                "3174 mAh battery", "6.5 inch Screen;https://youtu.be/pS8puoD0RSc"));

        smartphones.add(new Smartphone("iPhone", "X",
                90000,2017, "3GB RAM", "64GB Storage", "R.drawable.apple_iphone_x_2017",
                "2716 mAh battery", "5.8 inch Screen;https://youtu.be/TkONK0W730c"));

        // Prices need not be round thousands. 120500 is stored exactly as an int, and the highest
        // price in the list, 160000, fits easily in the int range.
        smartphones.add(new Smartphone("iPhone", "X",
                120500,2017, "3GB RAM", "256GB Storage","R.drawable.apple_iphone_x_2017",
                "2716 mAh battery", "5.8 inch Screen;https://youtu.be/TkONK0W730c"));

        // 1821 mAh is the lowest battery figure in the list. Each battery value here is a number
        // followed by " mAh battery", so numeric comparison means parsing the leading digits.
        smartphones.add(new Smartphone("iPhone", "8",
                80000,2017, "2GB RAM", "64GB Storage", "R.drawable.apple_iphone_8_2017",
                "1821 mAh battery", "4.7 inch Screen"));

        // Years in this block go back to 2016, so the list as a whole spans 2016 through 2019.
        smartphones.add(new Smartphone("iPhone", "7 Plus",
                65000,2016, "3GB RAM", "128GB Storage","R.drawable.apple_iphone_7_plus_2016",
                "2900 mAh battery", "5.5 inch Screen;https://youtu.be/1hOm-ICWtEM"));

        smartphones.add(new Smartphone("iPhone", "7",
                57000,2016, "2GB RAM", "32GB Storage","R.drawable.apple_iphone_7_2016",
                "1960 mAh battery", "4.7 inch Screen"));

        //Walton

        smartphones.add(new Smartphone("Walton", "F8s",
                5000, 2019, "1GB RAM", "8GB Storage","R.drawable.walton_f8s_2019",
                "2200 mAh battery", "5.4 inches Screen"));

        // Image names need not match the model of the record. This entry and the later variants of
        // a related model share one image name, so an image lookup returns the same picture for
        // different models.
        smartphones.add(new Smartphone("Walton", "GM3",
                7000, 2018, "1GB RAM", "8GB Storage","R.drawable.walton_gm3_2019",
                "4000 mAh battery", "5.3 inches Screen;https://youtu.be/Ws5_qZBEpcE"));

        // Screen text in this block says "inches" rather than "inch", so matching on the unit word
        // has to accept both forms.
        smartphones.add(new Smartphone("Walton", "G8i",
                6000, 2019, "2GB RAM", "16GB Storage","R.drawable.walton_g8i_2019",
                "2250 mAh battery", "5.3 inches Screen"));

        smartphones.add(new Smartphone("Walton", "GM3+",
                8000, 2019, "2GB RAM", "16GB Storage","R.drawable.walton_gm3_2019",
                "4000 mAh battery", "5.3 inches Screen;https://youtu.be/Ws5_qZBEpcE"));

        // This record and the one before it differ only in RAM and price, 8000 with 2GB against
        // 8600 with 3GB, following the variant pattern used in other blocks.
        smartphones.add(new Smartphone("Walton", "GM3+",
                8600,2019, "3GB RAM", "16GB Storage","R.drawable.walton_gm3_2019",
                "4000 mAh battery", "5.3 inches Screen;https://youtu.be/Ws5_qZBEpcE"));

        smartphones.add(new Smartphone("Walton", "H8 Turbo",
                7000, 2019, "2GB RAM", "16GB Storage","R.drawable.walton_h8_turbo_2019",
                "3200 mAh battery", "5.4 inches Screen;https://youtu.be/ebXMEPOpDn4"));

        smartphones.add(new Smartphone("Walton", "H8 Turbo",
                8000, 2019, "3GB RAM", "16GB Storage","R.drawable.walton_h8_turbo_2019",
                "3200 mAh battery", "5.4 inches Screen;https://youtu.be/ebXMEPOpDn4"));

        smartphones.add(new Smartphone("Walton", "NF4",
                6500, 2019, "1GB RAM", "8GB Storage","R.drawable.walton_nf4_2019",
                "3200 mAh battery", "5.9 inches Screen"));

        smartphones.add(new Smartphone("Walton", "X5",
                25000, 2019, "6GB RAM", "64GB Storage","R.drawable.walton_x5_2019",
                "3450 mAh battery", "5.9 inches Screen;https://youtu.be/YQKXx-vUTBM"));

        //Huawei

        smartphones.add(new Smartphone("Huawei", "P30 Lite",
                26000, 2019, "6GB RAM", "128GB Storage","R.drawable.huawei_p30lite",
                "3340 mAh battery", "6.1 inches Screen;https://youtu.be/jfZjBnKPNQQ"));

        // This record and the next share one video link even though they describe different
        // models, another case of a link repeating across records.
        smartphones.add(new Smartphone("Huawei", "P30 Pro",
                90000, 2019, "8GB RAM", "256GB Storage","R.drawable.huawei_p30pro",
                "4200 mAh battery", "6.4 inches Screen;https://youtu.be/beIKYYhfI-8"));

        smartphones.add(new Smartphone("Huawei", "P30",
                65000, 2019, "8GB RAM", "128GB Storage","R.drawable.huawei_p30",
                "3650 mAh battery", "6.1 inches Screen;https://youtu.be/beIKYYhfI-8"));

        smartphones.add(new Smartphone("Huawei", "nova 3i",
                23000, 2019, "4GB RAM", "128GB Storage","R.drawable.huawei_nova3i",
                "3340 mAh battery", "6.3 inches Screen;https://youtu.be/3XyiviUKKvo"));

        // 7.1 is the largest screen value in the list, and 5000 mAh ties the highest battery
        // figure. Both are held only as text.
        smartphones.add(new Smartphone("Huawei", "Y Max",
                22000, 2019, "4GB RAM", "128GB Storage","R.drawable.huawei_ymax",
                "5000 mAh battery", "7.1 inches Screen"));

        smartphones.add(new Smartphone("Huawei", "Y9",
                20000, 2019, "4GB RAM", "64GB Storage","R.drawable.huawei_y9",
                "4000 mAh battery", "6.5 inches Screen"));

        smartphones.add(new Smartphone("Huawei", "Y7 Pro",
                13000, 2019, "3GB RAM", "32GB Storage","R.drawable.huawei_y7pro_2019",
                "4000 mAh battery", "6.2 inches Screen;https://youtu.be/MCELqcsfr-4"));

        smartphones.add(new Smartphone("Huawei", "Y7 Pro",
                16000, 2019, "3GB RAM", "64GB Storage","R.drawable.huawei_y7pro_2019",
                "4000 mAh battery", "6.2 inches Screen;https://youtu.be/MCELqcsfr-4"));

        smartphones.add(new Smartphone("Huawei", "Y6 Pro",
                12000, 2019, "3GB RAM", "32GB Storage","R.drawable.huawei_y6pro_2019",
                "3020 mAh battery", "6.0 inches Screen;https://youtu.be/g0YwhReFM2U"));

        smartphones.add(new Smartphone("Huawei", "Y5 Prime",
                8600, 2018, "2GB RAM", "16GB Storage","R.drawable.huawei_y5prime_2018",
                "3020 mAh battery", "5.4 inches Screen"));

        smartphones.add(new Smartphone("Huawei", "Y5",
                10000, 2019, "2GB RAM", "32GB Storage","R.drawable.huawei_y5_2019",
                "3020 mAh battery", "5.7 inches Screen"));

        // RAM and storage stay in the same free-text pattern even at their smallest, for example
        // "1GB RAM" and "8GB Storage", so numeric filtering has to parse the number off the text.
        smartphones.add(new Smartphone("Huawei", "Y3",
                6500, 2017, "1GB RAM", "8GB Storage","R.drawable.huawei_y3_2017",
                "2200 mAh battery", "5.0 inches Screen"));

        //Symphony

        smartphones.add(new Smartphone("Symphony", "i95",
                7000, 2019, "2GB RAM", "16GB Storage","R.drawable.symphonyi95",
                "3000 mAh battery", "5.4 inches Screen;https://youtu.be/JCBfSpo4pug"));

        smartphones.add(new Smartphone("Symphony", "Z15",
                9500, 2019, "2GB RAM", "32GB Storage","R.drawable.symphonyz15",
                "4000 mAh battery", "6.0 inches Screen;https://youtu.be/Ii52GiKt3Is"));

        // Block order does not follow year either: this 2016 record sits between 2019 ones.
        smartphones.add(new Smartphone("Symphony", "R100",
                11500, 2016, "3GB RAM", "16GB Storage","R.drawable.symphonyr100",
                "4000 mAh battery", "5.0 inches Screen;https://youtu.be/PkJi-r5_MCU"));

        smartphones.add(new Smartphone("Symphony", "P9",
                13000, 2017, "3GB RAM", "32GB Storage","R.drawable.symphonyrp9",
                "3000 mAh battery", "5.5 inches Screen;https://youtu.be/Lm8ngMcl4mM"));

        smartphones.add(new Smartphone("Symphony", "P11",
                13000, 2019, "3GB RAM", "32GB Storage","R.drawable.symphonyrp11",
                "4000 mAh battery", "5.7 inches Screen"));

        smartphones.add(new Smartphone("Symphony", "Z10",
                13500, 2017, "3GB RAM", "32GB Storage","R.drawable.symphonyrz10",
                "2900 mAh battery", "5.7 inches Screen;https://youtu.be/zKsI6ibxFTY"));

        // This is the last record added, so it gets the highest index. Anything appended after it
        // would take the next index and leave every earlier position unchanged.
        smartphones.add(new Smartphone("Symphony", "Z9",
                14000, 2019, "3GB RAM", "32GB Storage","R.drawable.symphonyrz9",
                "3000 mAh battery", "5.5 inches Screen;https://youtu.be/-UW7qvFppvE"));


        // The caller receives the list itself rather than a read-only view, so it may add or
        // remove entries freely. Because each call builds a new list, those changes are not seen
        // by later calls.
        return smartphones;
    }

}
