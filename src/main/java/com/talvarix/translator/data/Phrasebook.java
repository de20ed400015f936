/*
 * Builds a fixed Thai/English phrasebook in memory once, when the class is first initialized, and
 * serves it through one shared instance. The private constructor fills two sections. Each section
 * gets six topic entries, and each entry gets a list of Translation pairs from one builder method,
 * 524 pairs in all. Every string is a literal and every image is an Android drawable resource id,
 * so nothing is read at run time. The getters resolve a zero-based section number here and pass
 * topic numbers on to Section, so the add order in the constructor and in the two topic builders
 * fixes every valid index.
 */
package com.talvarix.translator.data;

import com.talvarix.translator.R;

import java.util.ArrayList;

/**
 * Holds the whole phrasebook in memory as sections, then topic entries, then Thai/English
 * translation pairs. Every getter addresses content by list position, so the order in which items
 * are added below is what callers index against.
 */
public class Phrasebook {
    /**
     * Created eagerly during class initialization, so all twelve topic lists are built the first
     * time the class is touched, not on the first getInstance call. Nothing in this class
     * reassigns the field after that.
     */
    private static Phrasebook instance = new Phrasebook();
    /**
     * Index 0 is Travelers and index 1 is Lovers, fixed by the two add calls in the constructor.
     * Only the constructor adds to it, but getSections hands out this same list, so a change a
     * caller makes through that reference is seen by every index-based getter.
     */
    private ArrayList<Section> sections;

    /**
     * The static initializer has already set instance, so the lock only wraps a read of that
     * field. No lazy creation happens, and every call returns the same object.
     */
    public static synchronized Phrasebook getInstance() {
        return instance;
    }

    /**
     * Private, so the eager static field is the only place an instance is created. Each builder
     * call runs as an argument expression before its add, so a section is appended only after its
     * full topic list exists.
     */
    private Phrasebook() {
        sections = new ArrayList<>();
        // Appended first, so this is section 0. The title joins the Thai and English names with a
        // newline in one string, the pattern every section and topic title in this file follows.
        sections.add(new Section(
                "นักท่องเที่ยว\nTravelers",
                R.drawable.phrasebook_travelers,
                buildTravelerTopics()));
        // Appended second, so this is section 1. getSectionTitle(1) reaches this Section, and any
        // section number other than 0 or 1 fails at sections.get.
        sections.add(new Section(
                "คู่รัก\nLovers",
                R.drawable.phrasebook_lovers,
                buildLoverTopics()));
    }

    /**
     * Produces the six topics of section 0. Topic numbers follow the add order below, not the
     * order the builder methods are declared in: airport is topic 1 and hotel is topic 2, even
     * though buildHotelPhrases appears first in the file.
     */
    private ArrayList<Entry> buildTravelerTopics() {
        ArrayList<Entry> topics = new ArrayList<>();
        // Topic 0, backed by the 31 pairs of buildEssentialPhrases. The third argument is false
        // here and for the airport topic, and true for the other four topics of this section. It
        // goes to Entry unchanged, and no getter in this class reads it back.
        topics.add(new Entry(
                "บทสนทนาพื้นฐาน\nEssentials",
                R.drawable.phrasebook_greetings,
                false,
                buildEssentialPhrases()));
        // Topic 1, so getPhrases(0, 1) addresses the 49-pair list from buildAirportPhrases.
        topics.add(new Entry(
                "สนามบิน\nAt the Airport",
                R.drawable.phrasebook_traveling,
                false,
                buildAirportPhrases()));
        // Topic 2. getTopicTitle(0, 2) reaches this entry, and its phrases come from the 39 pairs
        // of buildHotelPhrases.
        topics.add(new Entry(
                "โรงแรม\nAt the Hotel",
                R.drawable.phrasebook_hotel,
                true,
                buildHotelPhrases()));
        // Topic 3, backed by the 48 pairs of buildDirectionsPhrases.
        topics.add(new Entry(
                "ถามทาง\nDirections",
                R.drawable.phrasebook_map,
                true,
                buildDirectionsPhrases()));
        // Topic 4, backed by the 45 pairs of buildShoppingPhrases.
        topics.add(new Entry(
                "ช็อปปิ้ง\nShopping",
                R.drawable.phrasebook_shopping,
                true,
                buildShoppingPhrases()));
        // Topic 5, the last valid topic number for section 0, backed by the 61 pairs of
        // buildRestaurantPhrases.
        topics.add(new Entry(
                "ร้านอาหาร\nAt the Restaurant",
                R.drawable.phrasebook_eating_out,
                true,
                buildRestaurantPhrases()));
        // Builds a fresh list on each call and hands it straight to the Section constructor, which
        // the constructor calls only once.
        return topics;
    }

    /**
     * Builds the 31 pairs behind topic 0 of section 0, at positions 0 through 30 in add order.
     * Each Translation takes the Thai string as its first argument and the English as its second,
     * the same order every builder in this file uses.
     */
    private ArrayList<Translation> buildEssentialPhrases() {
        ArrayList<Translation> phrases = new ArrayList<>();
        // Position 0, so the list returned for getPhrases(0, 0) starts with this greeting pair.
        phrases.add(new Translation("สวัสดี", "Hello."));
        phrases.add(new Translation("คุณสบายดีไหม", "How are you?"));
        phrases.add(new Translation("ฉันสบายดี", "I am fine."));
        phrases.add(new Translation("ขอโทษ", "Sorry."));
        phrases.add(new Translation("ขอบคุณมาก", "Thank you very much."));
        phrases.add(new Translation("ใช่", "Yes."));
        phrases.add(new Translation("ไม่ใช่", "No."));
        phrases.add(new Translation("คุณพูดภาษาอังกฤษได้ไหม?", "Do you speak English?"));
        phrases.add(new Translation("ฉันพูดภาษาอังกฤษได้นิดหน่อย", "I can speak little English."));
        phrases.add(new Translation("ฉันเข้าใจ", "I understand."));
        phrases.add(new Translation("ฉันไม่เข้าใจ", "I do not understand."));
        phrases.add(new Translation("กรุณาพูดช้าลงหน่อยได้ไหม?", "Can you speak slowly, please?"));
        phrases.add(new Translation("ช่วยพูดซ้ำอีกทีได้ไหม?", "Can you say that again, please?"));
        phrases.add(new Translation("ยินดีด้วย", "Congratulations."));
        phrases.add(new Translation("ฉันไม่รู้", "I do not know."));
        // Here, in the next two pairs and again at position 30, both sides end with ... as an open
        // slot. The dots are stored as literal text, and nothing in this class fills them in.
        phrases.add(new Translation("ฉันคิดว่า...", "I think that..."));
        phrases.add(new Translation("ฉันต้องการ...", "I would like to..."));
        phrases.add(new Translation("ฉันชอบ...", "I like..."));
        phrases.add(new Translation("คุณแน่ใจหรือ?", "Are you sure?"));
        phrases.add(new Translation("ไม่ล่ะ ขอบคุณ", "No, thank you."));
        // The Thai side holds two alternatives joined by a slash in one string, so the pair takes
        // one position, not two.
        phrases.add(new Translation("ใช่แล้ว/ถูกต้อง", "That is right."));
        phrases.add(new Translation("ไม่มีปัญหา", "No problem."));
        phrases.add(new Translation("อะไร?", "What?"));
        // Position 23. The identical pair is added again at position 26, and both copies stay, so
        // the list holds 31 entries rather than 30.
        phrases.add(new Translation("ที่ไหน?", "Where?"));
        phrases.add(new Translation("อย่างไร?", "How?"));
        phrases.add(new Translation("ทำไม?", "Why?"));
        // Repeat of position 23, kept as its own entry. It shifts every later index by one, so
        // Which? sits at 27.
        phrases.add(new Translation("ที่ไหน?", "Where?"));
        phrases.add(new Translation("อันไหน?", "Which?"));
        phrases.add(new Translation("อย่าลืม", "Do not forget."));
        phrases.add(new Translation("สิ่งนี้คืออะไร?", "What is this?"));
        phrases.add(new Translation("ฉันจะ...", "I will..."));
        return phrases;
    }

    private ArrayList<Translation> buildHotelPhrases() {
        ArrayList<Translation> phrases = new ArrayList<>();
        phrases.add(new Translation("คุณมีห้องว่างสำหรับสองคนไหม\u200bคะ", "Do you have a room for two available?"));
        phrases.add(new Translation("ราคาเท่าไหร่คะ", "How much is it?"));
        phrases.add(new Translation("คุณได้จองห้องไว้หรือเปล่าครับ", "Do you have a reservation?"));
        phrases.add(new Translation("ใช่ เราได้จองไว้ด้วยชื่อซูซานค่ะ", "Yes, we have reserved under the name Susan."));
        // The room number 2301 and floor 23 appear as the same digits in both languages, because
        // both sides are fixed literals.
        phrases.add(new Translation("คุณอยู่ห้องหมายเลข 2301 ชั้น 23 นี่กุญแจครับ", "You are in room 2301 on the twenty-third floor. Here is your room key."));
        phrases.add(new Translation("ขอรหัสผ่านอินเตอร์เน็ตไร้สายได้ไหม\u200bคะ", "Can we get the WiFi password, please?"));
        phrases.add(new Translation("รวมอาหารเช้าด้วยหรือเปล่าคะ", "Is the breakfast included?"));
        phrases.add(new Translation("อาหารเช้าบริการกี่โมงคะ", "What time is the breakfast served?"));
        phrases.add(new Translation("คุณช่วยปลุกเราตอนเจ็ดโมงเช้าได้ไหม\u200bคะ", "Can you schedule a wakeup call for us at 7am, please?"));
        phrases.add(new Translation("สระว่ายน้ำไปทางไหนคะ\u200b", "How do we get to the swimming pool?"));
        phrases.add(new Translation("คุณมีบริการซักผ้าหรือเปล่าคะ", "Do you have a laundry service?"));
        phrases.add(new Translation("ขอผ้าเช็ดตัวเพิ่มได้ไหมคะ\u200b", "Can we have an extra towel, please?"));
        phrases.add(new Translation("เครื่องปรับอากาศใช้งานไม่ได้ค่ะ", "The air conditioner is not working."));
        phrases.add(new Translation("เราต้องการเช็คเอ้าท์ค่ะ\u200b", "Check out, please."));
        phrases.add(new Translation("คุณรับบัตรเครดิตไหมคะ", "Do you take credit cards?"));
        phrases.add(new Translation("เราต้องการจ่ายด้วยเงินสดค่ะ\u200b", "We would like to pay by cash."));
        // The zero-width space here comes before the Thai characters, as it does in most of the
        // single-word items from position 18 on. A startsWith check on the visible text therefore
        // would not match.
        phrases.add(new Translation("\u200bมีรายการที่ไม่ถูกต้องในบิลนี้ค่ะ เราไม่ได้ทานอะไรจากมินิบาร์", "There is an invalid entry in the bill. We did not take anything from the mini bar."));
        phrases.add(new Translation("\u200bขอใบเสร็จด้วยค่ะ", "Can we get the receipt, please?"));
        // Position 18 begins the run of single-word amenity and facility terms that ends the list
        // at position 38.
        phrases.add(new Translation("\u200bสบู่", "Soap"));
        phrases.add(new Translation("แชมพู\u200b", "Shampoo"));
        phrases.add(new Translation("\u200bครีมนวดผม", "Conditioner"));
        phrases.add(new Translation("\u200bโลชั่นทาผิว", " Body lotion"));
        phrases.add(new Translation("\u200bยาสีฟัน", "Toothpaste"));
        phrases.add(new Translation("\u200bแปรงสีฟัน", "Toothbrush"));
        phrases.add(new Translation("หมวกอาบน้ำ\u200b", "Shower cap"));
        phrases.add(new Translation("\u200bเสื้อคลุมอาบน้ำ", "Bathrobe"));
        phrases.add(new Translation("\u200bผ้าเช็ดตัว", "Towel"));
        phrases.add(new Translation("\u200bรองเท้าแตะ", "Slippers"));
        phrases.add(new Translation("หมอน\u200b", "Pillow"));
        phrases.add(new Translation("\u200bผ้าห่ม", "Blanket"));
        phrases.add(new Translation("\u200bเตียง", "Bed"));
        // The Thai sides of this pair and the next two differ only by a bed size in feet, given as
        // the literal digits 3, 4.5 and 5.
        phrases.add(new Translation("\u200bเตียงขนาด 3 ฟุต", "Single bed or twin bed"));
        phrases.add(new Translation("\u200bเตียงขนาด 4.5 ฟุต", "Double bed"));
        phrases.add(new Translation("\u200bเตียงขนาด 5 ฟุต", "King bed"));
        phrases.add(new Translation("\u200bบาร์", "Bar"));
        phrases.add(new Translation("\u200bห้องอาหาร", "Restaurant"));
        phrases.add(new Translation("\u200bห้องออกกำลังกาย", "Gym"));
        phrases.add(new Translation("\u200bสระว่ายน้ำ", "Swimming pool"));
        phrases.add(new Translation("\u200bล็อบบี้", "Lobby"));
        return phrases;
    }

    /**
     * Builds the 49 pairs for topic 1 of section 0. Dialogue lines come first, mostly a question
     * followed by its reply, and single terms for airport areas fill positions 34 to 48.
     */
    private ArrayList<Translation> buildAirportPhrases() {
        ArrayList<Translation> phrases = new ArrayList<>();
        phrases.add(new Translation("คุณกำลังจะเดินทางไปที่ไหนครับ", "Where are you traveling to?"));
        phrases.add(new Translation("ฉันกำลังจะไปปารีสค่ะ", "I am going to Paris."));
        phrases.add(new Translation("คุณมีกระเป๋ากี่ใบครับ", "How many luggages do you have?"));
        phrases.add(new Translation("ฉันมีกระเป๋าสองใบค่ะ", "I have two luggages."));
        phrases.add(new Translation("แล้วกระเป๋าถือติดตัวล่ะครับ", "What about carry-ons?"));
        phrases.add(new Translation("ฉันมีแค่กระเป๋าถือค่ะ", "I have only my purse."));
        phrases.add(new Translation("คุณอยากได้ที่นั่งติดหน้าต่างหรือว่าติดทางเดินครับ", "Would you prefer a window or an aisle seat?"));
        // The gate number 23 and the 12:30pm time are fixed in both texts, and nothing formats or
        // localizes them.
        phrases.add(new Translation("นี่คือตั๋วของคุณครับ เครื่องของคุณออกที่ประตูเบอร์ 23 เวลาเที่ยงครึ่ง", "Here is your boarding pass. Your gate number is 23 and boarding time is 12:30pm."));
        phrases.add(new Translation("คุณมีคอมพิวเตอร์หรือเปล่า โปรดวางไว้งบนถาดเพื่อสแกนด้วยครับ", "Do you have any laptop? Please put it on the tray to scan."));
        phrases.add(new Translation("ฉันจะไปร้านค้าปลอดภาษีได้อย่างไรคะ", "How do I get to the duty-free shop?"));
        phrases.add(new Translation("ฉันขอหูฟังหน่อยได้ไหมคะ", "Can I get a headset, please?"));
        phrases.add(new Translation("ฉันขอผ้าห่มหน่อยได้ไหมคะ", "May I have an extra blanket, please?"));
        phrases.add(new Translation("ฉันกำลังเมาเครื่องบิน ฉันขอยาหน่อยได้ไหมคะ", "I am having a motion sickness? May I have a medicine?"));
        phrases.add(new Translation("คุณต้องการดื่มอะไรครับ", "What would you like to drink?"));
        phrases.add(new Translation("น้ำส้มแก้วนึงค่ะ", "A glass of orange juice, please."));
        phrases.add(new Translation("คุณต้องการทานอะไรครับ ข้าวกับไก่หรือว่าพาสต้าเนื้อวัว", "What would you like to eat? Chicken with rice or beef pasta."));
        phrases.add(new Translation("ฉันขอใบตรวจคนเข้าเมืองด้วยค่ะ", "May I get an immigration form, please?"));
        phrases.add(new Translation("จุดประสงค์ของการเดินทางคืออะไรครับ", "What is the purpose of your trip?"));
        phrases.add(new Translation("ฉันมาที่นี่เพื่อพักร้อน", "I am here on a vacation."));
        phrases.add(new Translation("ฉันมาที่นี่เพื่อทำธุรกิจ", "I am here on business."));
        phrases.add(new Translation("ผมขอดูหนังสือเดินทางหน่อยครับ", "Can I see your passport?"));
        phrases.add(new Translation("นี่ค่ะ", "Here it is."));
        phrases.add(new Translation("คุณมีวีซ่าหรือเปล่าครับ", "Do you have a visa?"));
        phrases.add(new Translation("คุณเดินทางมาจากที่ไหนครับ", "Where are you traveling from?"));
        phrases.add(new Translation("ฉันมาจากประเทศไทยค่ะ", "I came from Thailand."));
        phrases.add(new Translation("คุณจะอยู่ที่นี่นานแค่ไหนครับ", "How long are you going to stay?"));
        phrases.add(new Translation("ฉันจะอยู่ที่นี่ 3 วัน", "I am staying for 3 days."));
        phrases.add(new Translation("คุณมีสิ่งของต้องสำแดงหรือเปล่าครับ", "Do you have anything to declare?"));
        phrases.add(new Translation("ฉันไม่มีสิ่งของต้องสำแดงค่ะ", "I have nothing to declare."));
        phrases.add(new Translation("ฉันมีสิ่งของต้องสำแดงค่ะ", "I have something to declare."));
        phrases.add(new Translation("เราจะไปรับกระเป๋าได้ที่ไหนคะ", "Where can we claim our luggages, please?"));
        phrases.add(new Translation("สายพานหมายเลข 12 ครับ", "Belt number 12, please."));
        phrases.add(new Translation("เราจะเรียกแท๊กซี่ได้ที่ไหนคะ", "Where can we take a taxi?"));
        phrases.add(new Translation("ชั้นล่างครับ", "On the first floor."));
        // Position 34, the first of the single-word sign terms that run to the end of the list.
        phrases.add(new Translation("ขาออก", "Departures"));
        phrases.add(new Translation("ขาเข้า", "Arrivals"));
        phrases.add(new Translation("อาคารผู้โดยสาร", "Terminal"));
        phrases.add(new Translation("เครื่องบินกำลังขึ้น", "Taking off"));
        phrases.add(new Translation("เครื่องบินกำลังลง", "Landing"));
        phrases.add(new Translation("อาคารเทียบเครื่องบิน", "Concorde"));
        phrases.add(new Translation("ห้องรับรอง", "Airport lounge"));
        phrases.add(new Translation("ประตูทางออกเครื่อง", "Gate"));
        phrases.add(new Translation("จุดตรวจค้น", "Security check-in"));
        phrases.add(new Translation("ด่านตรวจคนเข้าเมือง", "Immigration"));
        phrases.add(new Translation("ด่านศุลกากร", "Custom"));
        phrases.add(new Translation("จุดรับกระเป๋า", "Baggage claim"));
        phrases.add(new Translation("ภายในประเทศ", "Domestic"));
        phrases.add(new Translation("ระหว่างประเทศ", "International"));
        // An identical pair also appears in the directions list. Each add creates a new
        // Translation, so the two are separate objects with their own indexes in separate lists.
        phrases.add(new Translation("แลกเปลี่ยนเงินตรา", "Money exchange"));
        return phrases;
    }

    /**
     * Builds the 48 pairs for topic 3 of section 0. Route questions and answers come first, then
     * phrases with a ... slot, then, from position 14 on, mostly place and transport nouns.
     */
    private ArrayList<Translation> buildDirectionsPhrases() {
        ArrayList<Translation> phrases = new ArrayList<>();
        phrases.add(new Translation("ฉันจะไปห้างสรรพสินค้าแกรนด์ได้อย่างไรคะ", "How can I get to the Grand department store?"));
        phrases.add(new Translation("คุณสามารถเดินไปได้เลย เดินตรงไปทางนั้น เลี้ยวซ้ายตรงสี่แยก แล้วห้างสรรพสินค้าจะอยู่ด้านขวามือของคุณครับ", "You can just walk there. Go straight that way, turn left at the intersection, and the depoartment store will be on your right."));
        phrases.add(new Translation("คุณสามารถไปได้ด้วยรถประจำทางหมายเลข 53 รถจะหยุดหน้าห้างเลยครับ", "You can take bus number 53. It will stop in front of the department store."));
        phrases.add(new Translation("ฉันต้องการจะไปที่ห้างสรรพสินค้าแกรนด์ ค่าโดยสารเท่าไหร่คะ", "I would like to get to the Grand department store. How much is the fare?"));
        phrases.add(new Translation("คุณช่วยบอกฉันว่าลงตรงไหนได้ไหมคะ", "Can you please let me know where to get off the bus?"));
        phrases.add(new Translation("แท๊กซี่ ฉันต้องการไปที่โรงแรมแกรนด์ค่ะ", "Taxi, I would like to get to the Grand hotel, please."));
        phrases.add(new Translation("ไกลไหม", "How far is it?"));
        phrases.add(new Translation("มันใกล้มาก มันอยู่แถวโบสถ์เลย", "It is very near. It is right by the church."));
        // The Thai side puts the ... slot before the question word, and the English puts it after.
        // Each side is one fixed string, so where the slot sits is simply part of the text.
        phrases.add(new Translation("... อยู่ที่ไหน", "Where is the ...?"));
        phrases.add(new Translation("คุณกำลังหลงทางอยู่หรือเปล่าครับ ต้องการความช่วยเหลือไหม", "Are you lost? Do you need any help?"));
        phrases.add(new Translation("คุณช่วยชี้ในแผนที่ให้ฉันดูได้ไหม", "Can you please locate it on the map for me?"));
        phrases.add(new Translation("ขอโทษค่ะ ขอเดินผ่านทางนี้หน่อยนะคะ", "Excuse me. May I pass through?"));
        // This pair and the next also carry a trailing ... slot on both sides.
        phrases.add(new Translation("ตรงข้ามกับ ...", "Opposite to ..."));
        phrases.add(new Translation("ถัดจาก ...", "Next to ..."));
        phrases.add(new Translation("สี่แยก", "Intersection"));
        phrases.add(new Translation("สามแยก", "3-way junction"));
        phrases.add(new Translation("ซ้าย", "Left"));
        phrases.add(new Translation("ขวา", "Right"));
        phrases.add(new Translation("ตรงไป", "Straight"));
        phrases.add(new Translation("โปรดหยุดที่นี่", "Please stop here."));
        phrases.add(new Translation("ไฟจราจร", "Traffic light"));
        phrases.add(new Translation("รถประจำทาง", "Bus"));
        phrases.add(new Translation("ป้ายหยุดรถประจำทาง", "Bus stop"));
        phrases.add(new Translation("แท๊กซี่", "Taxi"));
        phrases.add(new Translation("จุดจอดแท๊กซี่", "Taxi stand"));
        phrases.add(new Translation("รถไฟใต้ดิน", "Subway"));
        phrases.add(new Translation("สถานีรถไฟใต้ดิน", "Subway station"));
        phrases.add(new Translation("เรือ", "Boat"));
        phrases.add(new Translation("เรือข้ามฝาก", "Ferry"));
        phrases.add(new Translation("ท่าเรือ", "Pier"));
        phrases.add(new Translation("รถไฟ", "Train"));
        phrases.add(new Translation("สถานีรถไฟ", "Train station"));
        phrases.add(new Translation("เครื่องบิน", "Plane"));
        phrases.add(new Translation("สนามบิน", "Airport"));
        phrases.add(new Translation("โรงแรม", "Hotel"));
        // The Thai string here is also used in the shopping list, where it is paired with Shopping
        // mall instead. One Thai string therefore maps to two different English texts across
        // topics.
        phrases.add(new Translation("ห้างสรรพสินค้า", "Department store"));
        // Several nouns near the end of this list, such as market and money exchange, repeat pairs
        // found in other topic lists. Each add builds a new Translation, so no object is shared
        // between topics.
        phrases.add(new Translation("ตลาด", "Market"));
        phrases.add(new Translation("สวนสนุก", "Amusement park"));
        phrases.add(new Translation("สวนสัตว์", "Zoo"));
        phrases.add(new Translation("พิพิธภัณฑ์", "Museum"));
        phrases.add(new Translation("ร้านอาหาร", "Restaurant"));
        phrases.add(new Translation("แลกเปลี่ยนเงินตรา", "Money exchange"));
        phrases.add(new Translation("ธนาคาร", "Bank"));
        phrases.add(new Translation("ไปรษณีย์", "Post office"));
        phrases.add(new Translation("สถานทูตไทย", "The Thai embassy"));
        phrases.add(new Translation("สถานีตำรวจ", "Police station"));
        phrases.add(new Translation("ร้านขายยา", "Drug store"));
        phrases.add(new Translation("โรงพยาบาล", "Hospital"));
        return phrases;
    }

    /**
     * Builds the 45 pairs for topic 4 of section 0. A browsing and bargaining dialogue fills
     * positions 0 to 20, and store types and goods follow as single terms.
     */
    private ArrayList<Translation> buildShoppingPhrases() {
        ArrayList<Translation> phrases = new ArrayList<>();
        phrases.add(new Translation("ฉันจะซื้อรองเท้าได้ที่ไหน", "Where can I buy shoes?"));
        phrases.add(new Translation("อันนี้ราคาเท่าไหร่", "How much is it?"));
        // Prices are dollar amounts written into both texts. The exchange pair further down gives
        // its rate of 32 baht to one dollar only as text, and nothing here converts between the
        // two currencies.
        phrases.add(new Translation("อันนี้ราคา 10 ดอลล่าร์", "It is $10."));
        phrases.add(new Translation("ฉันขอสองอันได้ไหมคะ", "Can I get two of them, please?"));
        phrases.add(new Translation("คุณมีสีอื่นไหม", "Do you have any other colors?"));
        phrases.add(new Translation("สีนี้เหมาะกับคุณดีครับ", "This color looks good on you."));
        phrases.add(new Translation("คุณใส่มันได้พอดีไหมครับ", "How does it fit you?"));
        phrases.add(new Translation("ใส่ได้พอดีเลยค่ะ", "It fits perfectly."));
        phrases.add(new Translation("มันเล็กไปหน่อย ฉันขอลองเบอร์ใหญ่กว่านี้ได้ไหมคะ", "It is a little small. Can I try a larger size, please?"));
        phrases.add(new Translation("มันหลวมไปคะ คุณมีเบอร์หกไหมคะ", "It is loose. Do you have size 6?"));
        phrases.add(new Translation("ฉันไม่ชอบมัน", "I do not like it."));
        phrases.add(new Translation("มันแพงเกินไป คุณลดราคาให้ฉันหน่อยได้ไหม", "It is too expensive. Can you give me some discount?"));
        phrases.add(new Translation("5 ดอลล่าร์ได้ไหม", "Will you take $5?"));
        phrases.add(new Translation("ผมลดได้เต็มที่แค่ 7 ดอลล่าร์", "I can only take $7."));
        phrases.add(new Translation("คุณรับเงินไทยไหม", "Do you take Thai baht?"));
        phrases.add(new Translation("รับครับ อัตราแลกเปลี่ยนอยู่ที่ 32 บาทต่อหนึ่งดอลล่าร์", "Yes, and the exchange rate is 32 baht for one dollar."));
        phrases.add(new Translation("ของแท้หรือเปล่า", "Is it authentic?"));
        phrases.add(new Translation("มันมาพร้อมประกันระหว่างประเทศหรือเปล่า", "Does it come with an international warranty?"));
        phrases.add(new Translation("คุณช่วยใส่ถุงให้ด้วยค่ะ", "Can you please put it in a bag?"));
        phrases.add(new Translation("คุณช่วยห่อของขวัญให้ได้ไหมคะ", "Can you please gift wrap it for me?"));
        phrases.add(new Translation("คุณมีการคืนภาษีมูลค่าเพิ่มให้กับนักท่องเที่ยวไหมคะ", "Do you have a tourist VAT refund?"));
        // Position 21 begins the single-term vocabulary, which runs to position 44.
        phrases.add(new Translation("สภาพดีเหมือนใหม่", "Mint condition"));
        phrases.add(new Translation("ต่อราคา", "Bargain"));
        phrases.add(new Translation("ห้างสรรพสินค้า", "Shopping mall"));
        phrases.add(new Translation("ตลาด", "Market"));
        phrases.add(new Translation("ร้านค้าปลอดภาษี", "Duty-free store"));
        phrases.add(new Translation("เอ้าท์เล็ท", "Outlet mall"));
        phrases.add(new Translation("ตลาดนัด", "Flea market"));
        phrases.add(new Translation("ร้านค้าราคาประหยัด", "Thrift store"));
        phrases.add(new Translation("ของฝาก", "Souvenir"));
        phrases.add(new Translation("เสื้อผ้า", "Clothes"));
        phrases.add(new Translation("เครื่องประดับ", "Jewelry"));
        phrases.add(new Translation("นาฬิกา", "Watch"));
        phrases.add(new Translation("กระเป๋าถือ", "Handbag"));
        phrases.add(new Translation("น้ำหอม", "Perfume"));
        phrases.add(new Translation("เครื่องสำอาง", "Cosmetics"));
        phrases.add(new Translation("เครื่องหนัง", "Leather goods"));
        phrases.add(new Translation("เครื่องใช้ไฟฟ้า", "Electronics"));
        phrases.add(new Translation("สุรา", "Liquor"));
        phrases.add(new Translation("ไวน์", "Wine"));
        phrases.add(new Translation("เบียร์", "Beer"));
        phrases.add(new Translation("บุหรี่", "Cigarette"));
        phrases.add(new Translation("ซิการ์", "Cigar"));
        phrases.add(new Translation("ขนม", "Snacks"));
        phrases.add(new Translation("ช็อคโกแล็ต", "Chocolate"));
        return phrases;
    }

    /**
     * Builds the 61 pairs for topic 5 of section 0, the longest travelers list. It holds 22
     * dialogue lines at positions 0 to 21, then food, drink, condiment, tableware and meal terms.
     */
    private ArrayList<Translation> buildRestaurantPhrases() {
        ArrayList<Translation> phrases = new ArrayList<>();
        phrases.add(new Translation("สวัสดีครับ มีอะไรให้ช่วยไหมครับ", "Hello. How may I help you?"));
        phrases.add(new Translation("ขอโต๊ะสำหรับสี่ที่ค่ะ", "Can we get a table for 4 please?"));
        phrases.add(new Translation("โซนสูบบุหรี่หรือไม่สูบบุหรี่ครับ", "Smoking or non-smoking zone, madam?"));
        phrases.add(new Translation("โซนไม่สูบบุหรี่ค่ะ", "Non-smoking zone, please."));
        phrases.add(new Translation("ฉันขอเมนูหน่อยได้ไหมคะ", "Can I get a menu, please?"));
        phrases.add(new Translation("ฉันขอเมนูขนมหวานหน่อยได้ไหมคะ", "Can I get a dessert menu, please?"));
        phrases.add(new Translation("คุณจะดื่มอะไรดีครับ", "What would you like to drink? "));
        phrases.add(new Translation("ฉันขอน้ำแก้วนึงค่ะ", "A glass of water for me, please."));
        phrases.add(new Translation("จานเด็ดของที่นี่คืออะไรคะ", "What dishes are popular here?"));
        phrases.add(new Translation("ขอโทษค่ะ พวกเราต้องการสั่งอาหารค่ะ", "Excuse us. We would like to order, please."));
        phrases.add(new Translation("ฉันขอก๋วยเตี๋ยวเนื้อชามนึงคะ", "Can I get a bowl of beef noodle, please?"));
        phrases.add(new Translation("ฉันทานมังสวิรัติค่ะ", "I am a vegetarian."));
        phrases.add(new Translation("ฉันไม่ทานเนื้อคะ", "I do not eat beef."));
        phrases.add(new Translation("ฉันแพ้กุ้งค่ะ", "I am allergic to shrimps."));
        phrases.add(new Translation("ฉันชอบเผ็ดๆ ค่ะ", "I like it spicy."));
        phrases.add(new Translation("ฉันไม่ชอบอาหารเลี่ยนๆ ค่ะ", "I do not like it too cheesy."));
        phrases.add(new Translation("ฉันไม่ชอบอาหารมันๆ ค่ะ", "I do not like it too greasy."));
        phrases.add(new Translation("ฉันขอซอสพริกหน่อยได้ไหมคะ", "Can I get some chili sauce, please?"));
        phrases.add(new Translation("ฉันขอช้อนอันนึงได้ไหมคะ", "Can I get a spoon, please?"));
        phrases.add(new Translation("ทุกอย่างเป็นอย่างไรบ้างครับ", "How is everything?"));
        phrases.add(new Translation("อาหารอร่อยค่ะ ขอบคุณค่ะ", "The food is delicious. Thank you."));
        phrases.add(new Translation("เช็คบิลด้วยค่ะ", "Can we get the bill please?"));
        // Position 22 begins the single-term vocabulary, which runs to position 60.
        phrases.add(new Translation("เนื้อหมู", "Pork"));
        phrases.add(new Translation("เนื้อไก่", "Chicken"));
        phrases.add(new Translation("เนื้อวัว", "Beef"));
        phrases.add(new Translation("อาหารทะเล", "Seafood"));
        phrases.add(new Translation("กุ้ง", "Shrimp"));
        phrases.add(new Translation("ปลา", "Fish"));
        phrases.add(new Translation("มังสวิรัติ", "Vegetarian"));
        phrases.add(new Translation("ข้าวเปล่า", "Rice"));
        phrases.add(new Translation("ข้าวผัด", "Fried rice"));
        phrases.add(new Translation("ก๋วยเตี๋ยว", "Noodle"));
        phrases.add(new Translation("พาสต้า", "Pasta"));
        phrases.add(new Translation("น้ำเปล่า", "Water"));
        phrases.add(new Translation("น้ำแข็ง", "Ice"));
        phrases.add(new Translation("น้ำผลไม้", "Juice"));
        phrases.add(new Translation("น้ำอัดลม", "Soda"));
        phrases.add(new Translation("น้ำโซดา", "Soda water"));
        // Wine and beer also appear as identical pairs in the shopping list. There they are
        // separate objects at their own positions.
        phrases.add(new Translation("ไวน์", "Wine"));
        phrases.add(new Translation("เบียร์", "Beer"));
        phrases.add(new Translation("ชา", "Tea"));
        phrases.add(new Translation("กาแฟ", "Coffee"));
        phrases.add(new Translation("ซอสมะเขือเทศ", "Ketchup"));
        phrases.add(new Translation("ซอสพริก", "Chili sauce"));
        phrases.add(new Translation("พริกสด", "Chili"));
        phrases.add(new Translation("พริกป่น", "Chili powder"));
        phrases.add(new Translation("น้ำปลา", "Fish sauce"));
        phrases.add(new Translation("เกลือ", "Salt"));
        phrases.add(new Translation("พริกไทย", "Pepper"));
        phrases.add(new Translation("แก้วน้ำ", "Glass"));
        phrases.add(new Translation("ช้อน", "Spoon"));
        phrases.add(new Translation("ส้อม", "Fork"));
        phrases.add(new Translation("มีด", "Knife"));
        phrases.add(new Translation("จาน", "Dish"));
        phrases.add(new Translation("ชาม", "Bowl"));
        phrases.add(new Translation("ตะเกียบ", "Chopsticks"));
        phrases.add(new Translation("หลอดดูด", "Straw"));
        phrases.add(new Translation("อาหารเช้า", "Breakfast"));
        phrases.add(new Translation("อาหารเที่ยง", "Lunch"));
        phrases.add(new Translation("อาหารเย็น", "Dinner"));
        phrases.add(new Translation("ขนมหวาน", "Desserts"));
        return phrases;
    }

    /**
     * Produces the six topics of section 1, with the same title, drawable, flag and phrases
     * argument shape as buildTravelerTopics. Only the greetings topic passes false as the flag,
     * and the other five pass true.
     */
    private ArrayList<Entry> buildLoverTopics() {
        ArrayList<Entry> topics = new ArrayList<>();
        // Topic 0 of section 1, backed by the 32 pairs of buildGreetingPhrases.
        topics.add(new Entry(
                "การทักทาย\nGreetings",
                R.drawable.phrasebook_lover_greeting,
                false,
                buildGreetingPhrases()));
        // Topic 1, backed by the 42 pairs of buildGettingToKnowPhrases.
        topics.add(new Entry(
                "การทำความรู้จัก\nGetting to know you",
                R.drawable.phrasebook_lover_getting_to_know,
                true,
                buildGettingToKnowPhrases()));
        // Topic 2, backed by the 39 pairs of buildCourtingPhrases.
        topics.add(new Entry(
                "การจีบ\nCourting",
                R.drawable.phrasebook_lover_courting,
                true,
                buildCourtingPhrases()));
        // Topic 3. getTopicTitle(1, 3) reaches the entry built with this title, and its list has
        // 23 pairs, the shortest in the book.
        topics.add(new Entry(
                "การออกเดท\nDating",
                R.drawable.phrasebook_lover_dating,
                true,
                buildDatingPhrases()));
        // Topic 4, backed by the 35 pairs of buildArguingPhrases.
        topics.add(new Entry(
                "การโต้เถียง\nArguing",
                R.drawable.phrasebook_lover_arguing,
                true,
                buildArguingPhrases()));
        // Topic 5, the last valid topic number for section 1. Its list of 80 pairs is the longest
        // in the book.
        topics.add(new Entry(
                "บทรัก\nIntimate",
                R.drawable.phrasebook_lover_intimate,
                true,
                buildIntimatePhrases()));
        // Builds a fresh list each time it runs and passes it to the second Section the
        // constructor creates.
        return topics;
    }

    /**
     * Builds the 32 pairs for topic 0 of section 1. Its first pair and its How are you? pair
     * exactly match pairs at positions 0 and 1 of the essentials list, but they are still distinct
     * objects in distinct lists.
     */
    private ArrayList<Translation> buildGreetingPhrases() {
        ArrayList<Translation> phrases = new ArrayList<>();
        phrases.add(new Translation("สวัสดี", "Hello."));
        phrases.add(new Translation("อรุณสวัสดิ์", "Good morning."));
        phrases.add(new Translation("สวัสดีตอนบ่าย", "Good afternoon."));
        phrases.add(new Translation("สวัสดีตอนเย็น", "Good evening."));
        phrases.add(new Translation("คุณชื่ออะไร", "What is your name?"));
        // The name in this reply is part of both fixed strings, and nothing substitutes another
        // one.
        phrases.add(new Translation("ฉันชื่อมานี", "My name is Manee."));
        phrases.add(new Translation("คุณสบายดีไหม", "How are you?"));
        phrases.add(new Translation("คุณเป็นยังไงบ้า้ง", "How have you been doing?"));
        phrases.add(new Translation("ฉัันสบายดี", "I am fine."));
        phrases.add(new Translation("ก็เดิมเดิม", "Same old, same old."));
        phrases.add(new Translation("ฉันไม่ค่อยสบาย ฉันเป็นหวัด", "I am not feeling well. I have a flu."));
        phrases.add(new Translation("ภาษาอังกฤษของฉันไม่ค่อยดี", "My english is not good."));
        phrases.add(new Translation("คุณเข้าใจฉันไหม", "Do you understand me?"));
        phrases.add(new Translation("ฉันเข้าใจคุณ", "I do understand you."));
        phrases.add(new Translation("ที่นั่นกี่โมงแล้ว", "What time is it over there?"));
        phrases.add(new Translation("ที่นี่เก้าโมงเช้า", "It is 9am."));
        phrases.add(new Translation("คุณทานข้าวแล้วหรือยัง", "Have you eaten?"));
        phrases.add(new Translation("คุณทานข้าวเช้าหรือยัง", "Have you had your breakfast?"));
        phrases.add(new Translation("คุณทานอะไรเป็นอาหารเที่ยง", "What did you have for lunch?"));
        phrases.add(new Translation("ฉันหิวแล้ว ฉันต้องไปทานข้าวเย็นแล้ว", "I am hungry. I need to go for dinner."));
        phrases.add(new Translation("ฉันง่วงแล้ว ฉันต้องไปนอนแล้วล่ะ", "I am sleepy. I need to go to bed."));
        phrases.add(new Translation("ฉันต้องไปทำงานก่อนล่ะ", "I have to get to work."));
        phrases.add(new Translation("ฉันต้องไปแล้ว", "I got to go."));
        phrases.add(new Translation("ยินดีที่ได้คุยกับคุณ", "It was really nice talking to you."));
        phrases.add(new Translation("เราคุยกันอีกได้ไหม", "Can we talk again soon?"));
        phrases.add(new Translation("ฉันอยากคุยกับคุณเหมือนกัน", "I would love to talk to you as well."));
        // The time is stated relative to Thailand in both texts, and nothing converts it to the
        // reader's time zone.
        phrases.add(new Translation("คุณว่างพรุ่งนี้ตอนสามทุ่มเวลาเมืองไทยไหม", "Are you free tomorrow at 9pm, Thailand time."));
        phrases.add(new Translation("โอเค คุยกันพรุ่งนี้นะ", "Okay. Talk to you tomorrow then."));
        phrases.add(new Translation("ราตรีสวัสดิ์", "Goodnight."));
        phrases.add(new Translation("ฝันหวาน", "Sweet dream."));
        phrases.add(new Translation("ลาก่อน", "Good bye."));
        phrases.add(new Translation("ดูแลตัวเองนะ", "Take care."));
        return phrases;
    }

    /**
     * Builds the 42 pairs for topic 1 of section 1. It is mostly a question followed by one or
     * more answers, with single occupation terms at positions 13 to 18.
     */
    private ArrayList<Translation> buildGettingToKnowPhrases() {
        ArrayList<Translation> phrases = new ArrayList<>();
        phrases.add(new Translation("คุณมาจากที่ไหน", "Where are you from?"));
        phrases.add(new Translation("ฉัันมาจากประเทศไทย", "I am from Thailand."));
        phrases.add(new Translation("คุณอายุเท่าไหร่", "How old are you?"));
        phrases.add(new Translation("ฉันอายุ 29 ปี", "I am 29 years old."));
        phrases.add(new Translation("มันเป็นความลับน่ะ หัวใจฉันยังเยาว์วัยเสมอ", "It is a secret. I am always young at heart."));
        phrases.add(new Translation("คุณชอบทำอะไรในเวลาว่าง", "What do you like to do in your free time?"));
        phrases.add(new Translation("ฉันชอบดูทีวี", "I like to watch TV."));
        phrases.add(new Translation("ฉันชอบไปช็อปปิ้ง", "I like to go shopping."));
        phrases.add(new Translation("ฉันชอบไปยิม", "I like to go to the gym."));
        phrases.add(new Translation("คุณทำงานอะไร", "What do you do for a living?"));
        phrases.add(new Translation("ฉันเป็นวิศวกร", "I am an engineer."));
        phrases.add(new Translation("ฉันทำงานในร้านอาหาร", "I work in a restaurant."));
        phrases.add(new Translation("ฉันทำงานในบาร์", "I work in a bar."));
        // Position 13 starts six job nouns, 13 through 18. They follow the question about work at
        // position 9 and its three sentence answers.
        phrases.add(new Translation("นักเรียน", "Student"));
        phrases.add(new Translation("นักบัญชี", "Accountant"));
        phrases.add(new Translation("หมอ", "Doctor"));
        phrases.add(new Translation("พยาบาล", "Nurse"));
        phrases.add(new Translation("กุ๊ก", "Cook"));
        phrases.add(new Translation("หมอนวด", "Massage therapist"));
        phrases.add(new Translation("คุณมีแฟนหรือยัง", "Are you in a relationship?"));
        phrases.add(new Translation("ไม่มี ฉันยังโสด", "No, I am single."));
        phrases.add(new Translation("ไม่มี ยังหาคนที่ใช่อยู่", "No, still looking for the right one."));
        phrases.add(new Translation("คุณเคยแต่งงานแล้วหรือยัง", "Have you married before?"));
        phrases.add(new Translation("ฉันยังไม่เคยแต่งงาน", "No, I have never been married."));
        phrases.add(new Translation("เคย แต่ว่าตอนนี้หย่าแล้ว", "Yes, but now divorced."));
        phrases.add(new Translation("คุณดื่มเหล้าหรือเปล่า", "Do you drink?"));
        phrases.add(new Translation("ดื่มบ้างแล้วแต่โอกาสค่ะ", "Occasionally."));
        phrases.add(new Translation("คุณสูบบุหรี่หรือเปล่า", "Do you smoke?"));
        phrases.add(new Translation("ฉันไม่สูบ", "No, I do not."));
        phrases.add(new Translation("คุณรังเกียจไหมถ้าฉันสูบ", "Do you mind if I smoke?"));
        phrases.add(new Translation("ไม่เลย แต่ก็อยากให้คุณเลิกเพื่อสุขภาพของคุณ", "Not at all, but I would like you to quit for your health."));
        phrases.add(new Translation("คุณมีีลูกไหม", "Have you got any children?"));
        phrases.add(new Translation("ฉันมีลูกชายหนึ่งคนลูกสาวหนึ่งคน", "Yes, I have one son and one daughter."));
        phrases.add(new Translation("คุณอยากจะมีลูกไหม", "Do you want to have kids?"));
        phrases.add(new Translation("แน่นอน ฉันรักเด็ก", "Absolutely! I love kids."));
        phrases.add(new Translation("ไม่อยาก ฉันชอบบ้านเงียบๆ", "No, I like quiet home."));
        phrases.add(new Translation("คุณเคยมาประเทศไทยหรือเปล่า", "Have you visited Thailand?"));
        phrases.add(new Translation("เคย ฉันไปที่นั่นเมื่อ 2 ปีที่แล้ว", "Yes, I went there 2 years ago"));
        phrases.add(new Translation("คุณไปที่ไหนมาบ้าง", "Which part of Thailand did you visit?"));
        phrases.add(new Translation("ฉันไปกรุงเทพกับเชียงใหม่", "I went to Bangkok and Chiang Mai."));
        phrases.add(new Translation("คุณชอบทริปนั้นไหม", "How did you enjoy the trip?"));
        phrases.add(new Translation("ฉันชอบมาก คนไทยใจดีมาก", "I enjoyed it very much. Thai people are very kind."));
        return phrases;
    }

    /**
     * Builds the 39 pairs for topic 2 of section 1. Unlike the travel lists it has no trailing
     * vocabulary run: every item is a full phrase or sentence.
     */
    private ArrayList<Translation> buildCourtingPhrases() {
        ArrayList<Translation> phrases = new ArrayList<>();
        phrases.add(new Translation("ฉันชอบคุณ", "I like you."));
        phrases.add(new Translation("ฉันรักคุณ", "I love you."));
        phrases.add(new Translation("ฉันกำลังตกหลุมรักคุณ", "I am falling in love with you."));
        phrases.add(new Translation("ฉันอยากคุยกับคุณทุกวัน", "I want to talk to you everyday."));
        phrases.add(new Translation("ฉันคิดถึงคุณตลอดเวลา", "I cannot stop thinking about you."));
        phrases.add(new Translation("คุณอยู่ในใจฉันตลอดเวลา", "You are always on my mind."));
        phrases.add(new Translation("ฉันนึกถึงคุณ", "I thought of you."));
        phrases.add(new Translation("ฉันคิดถึงคุณ", "I miss you."));
        phrases.add(new Translation("คุณคิดถึงฉันไหม", "Do you miss me?"));
        phrases.add(new Translation("คุณหายไปไหนมาตั้งนาน", "Where have you been?"));
        phrases.add(new Translation("ฉันขอดูรูปคุณหน่อยได้ไหม", "Can I see your photo please?"));
        phrases.add(new Translation("คุณน่ารักจัง", "You are very cute."));
        phrases.add(new Translation("คุณสวยจัง", "You are beautiful."));
        phrases.add(new Translation("คุณหล่อจัง", "You are handsome."));
        phrases.add(new Translation("คุณหุ่นดีจัง", "You have a nice figure."));
        phrases.add(new Translation("คุณเซ็กซี่จัง", "You are sexy."));
        phrases.add(new Translation("คุณน่าดึงดูด", "You are attractive."));
        phrases.add(new Translation("คุณเป็นคนอัธยาศัยดี", "You are a good natured person."));
        phrases.add(new Translation("คุณตลกดีจัง", "You are very funny."));
        phrases.add(new Translation("ฉัันชอบคนใจเย็น", "I like a calm person."));
        phrases.add(new Translation("ฉันชอบรอยยิ้มของคุณ", "I like your smile."));
        phrases.add(new Translation("ฉันชอบคนร่าเริง", "I like a cheerful person."));
        // The English offers an alternative word in parentheses, while the Thai stays one string.
        // The whole thing is still a single pair, at position 22.
        phrases.add(new Translation("ฉันขอเป็นแฟนคุณได้ไหม", "Can I be your boyfriend (girlfriend)?"));
        phrases.add(new Translation("แน่นอนที่สุด", "Absolutely!"));
        phrases.add(new Translation("ฉันขอบคุณแต่ฉันยังไม่พร้อม", "I really like you, but I am not ready yet."));
        phrases.add(new Translation("ฉันว่ามันเร็วไปนะ ฉันอยากจะให้มันค่อยเป็นค่อยไป", "I think it is too soon. I would like to take it slow."));
        phrases.add(new Translation("ฉันยังไม่อยากคบใครจริง ๆ จัง ๆ", "I am not ready for a serious relationship."));
        phrases.add(new Translation("คุณโอเคกับความสัมพันธ์แบบเปิดไหมคะ", "Are you okay with an open relationship?"));
        phrases.add(new Translation("ฉันคิดว่าเราควรเป็นเพื่อนกันดีกว่า", "I think we should remain friends."));
        phrases.add(new Translation("ฉันแค่ต้องการคู่นอน", "I am just looking for a one-night-stand."));
        phrases.add(new Translation("ฉันต้องการความสัมพันธ์ชั่วคราว", "I am open for a casual relationship."));
        phrases.add(new Translation("ฉันโทรหาคุณได้ไหม", "Can I call you?"));
        phrases.add(new Translation("ฉันอยากได้ยินเสียงคุณ", "I want to hear your voice."));
        phrases.add(new Translation("ฉันอยากเห็นหน้าคุณ", "I want to see your face."));
        phrases.add(new Translation("ฉันฝันถึงคุณเมื่อคืน", "I dreamed about you last night."));
        phrases.add(new Translation("เมื่อไหร่คุณจะมาหาฉันที่เมืองไทย", "When would you come to visit me in Thailand?"));
        phrases.add(new Translation("ฉันอยากจะแนะนำคุณให้ครอบครัวฉันรู้จัก", "I would like to introduce you to my family."));
        phrases.add(new Translation("ฉันกำลังคิดว่าจะไปเยี่ยมคุณตอนเดือนพฤศจิกายน", "I am thinking of visiting you in November."));
        phrases.add(new Translation("ฉันอยากอยู่กับคุณไปตลอดชีวิต", "I want to spend the rest of my life with you."));
        return phrases;
    }

    private ArrayList<Translation> buildDatingPhrases() {
        ArrayList<Translation> phrases = new ArrayList<>();
        phrases.add(new Translation("ฉันเห็นคุณน่ารักมาก ฉันเลยอยากเข้ามาทำความรู้จัก", "I thought you were really cute and I had to come meet you"));
        phrases.add(new Translation("คุณว่างเย็นวันศุกร์นี้ไหมครับ", "Are you free on Friday evening?"));
        phrases.add(new Translation("ว่างค่ะ คุณมีอะไรหรอคะ", "Yes. What do you have in mind?"));
        phrases.add(new Translation("ผมอยากจะชวนคุณไปทานข้าวเย็นครับ", "I would like to invite you for dinner."));
        phrases.add(new Translation("ผมอยากจะพาคุณไปเที่ยวทะเลครับ", "I would like to take you to the beach."));
        phrases.add(new Translation("ดีคะ", "I would love that."));
        phrases.add(new Translation("ผมจองร้านอาหารไว้ตอนหนึ่งทุ่ม คุณอยากให้ผมไปรับหรือเปล่า", "I have made a reservation at 7pm. Would you like me to pick you up?"));
        phrases.add(new Translation("เราเจอกันที่ร้านอาหารเลยก็ได้คะ", "We can just meet at the restaurant."));
        phrases.add(new Translation("คุณดูหล่อมากเลยค่ะคืนนี้", "You look very handsome tonight."));
        phrases.add(new Translation("คุณใส่เสื้อตัวนี้แล้วดูดีมากเลยค่ะ", "This shirt really looks good on you."));
        phrases.add(new Translation("คุณมีเสน่ห์มาก", "You are charming."));
        phrases.add(new Translation("คุณจะดื่มอะไรดีครับ", "What would you like to drink?"));
        phrases.add(new Translation("ฉันขอไวน์แดงแก้วนึงค่ะ", "I would like a glass of red wine."));
        phrases.add(new Translation("ขอแค่น้ำแก้วนึงค่ะ ฉันไม่ดื่มค่ะ", "Just a glass of water for me, please. I do not drink."));
        phrases.add(new Translation("คุณชอบเต้นรำไหมครับ", "Do you like to dance?"));
        phrases.add(new Translation("ชอบค่ะ ฉันเต้นรำเก่งมากเลยล่ะ", "Yes. I am a very good dancer."));
        phrases.add(new Translation("ไม่ค่อยชอบค่ะ ฉันเต้นไม่ค่อยเป็น", "Not really. I am not good at dancing."));
        phrases.add(new Translation("ออกไปเดินเล่นข้างนอกกันไหมคะ", "Let us go out for a walk."));
        phrases.add(new Translation("ไปดูหนังกันไหมครับ", "Would you like to go for a movie?."));
        phrases.add(new Translation("คุณจะเข้ามาดี่มกาแฟซักถ้วยก่อนไหมคะ", "Would you like to come in and have some coffee?"));
        phrases.add(new Translation("ก็ดีครับ", "I would love that."));
        phrases.add(new Translation("ขอบคุณสำหรับคืนนี้นะคะ ฉันสนุกมาก", "Thanks for tonight. I had a really good time."));
        phrases.add(new Translation("ผมสนุกมากเหมือนกัน อาทิตย์หน้าไปกันอีกนะ", "I had a great time too. Let us do it again next week."));
        return phrases;
    }

    /**
     * Builds the 35 pairs for topic 4 of section 1. Complaints fill positions 0 to 29, and apology
     * lines fill 30 to 34.
     */
    private ArrayList<Translation> buildArguingPhrases() {
        ArrayList<Translation> phrases = new ArrayList<>();
        phrases.add(new Translation("ฉันไม่พอใจคุณ", "I am unhappy with you."));
        phrases.add(new Translation("ฉันโกรธคุณ", "I am angry with you."));
        phrases.add(new Translation("คุณใจร้ายมาก", "You are very mean."));
        phrases.add(new Translation("คุณหยาบคายมาก", "You are very rude."));
        phrases.add(new Translation("ฉันเกลียดคุณ", "I hate you."));
        phrases.add(new Translation("คุณมันบ้า", "You are crazy."));
        phrases.add(new Translation("เราเข้ากันไม่ได้", "We cannot get along."));
        phrases.add(new Translation("เราต่างกันเกินไป", "We are too different."));
        phrases.add(new Translation("เราไม่เข้าใจกัน", "We do not understand each other."));
        phrases.add(new Translation("คุณไม่เคยพยายามเข้าใจฉันเลย", "You never try to understand me."));
        phrases.add(new Translation("ฉันไม่ชอบวิธีที่คุณปฎิบัติกับฉัน", "I do not like the way you treat me."));
        phrases.add(new Translation("คุณโกหกฉัน", "You lie to me."));
        phrases.add(new Translation("คุณนอกใจฉัน", "You cheated on me."));
        phrases.add(new Translation("คุณเป็นคนคิดถึงแต่ตัวเอง", "You are full of yourself."));
        phrases.add(new Translation("คุณเป็นคนเห็นแก่ตัว", "You are selfish."));
        phrases.add(new Translation("เราขาดกัน", "We are through."));
        phrases.add(new Translation("คุณเป็นคนเฮงซวย", "You are such a jerk."));
        phrases.add(new Translation("คุณงี่เงามาก", "You are so stupid."));
        phrases.add(new Translation("ฉันไม่ต้องการจะยุ่งกับคุณอีกต่อไป", "I do not want to deal with you any more."));
        phrases.add(new Translation("ฉันจะไม่ทนอีกต่อไปแล้ว", "I cannot put up with this any longer."));
        phrases.add(new Translation("อย่ามากดดันฉัน", "Do not pressure me."));
        phrases.add(new Translation("คุณไม่มีสิทธิทำกับฉันแบบนี้", "You have no right to do this to me."));
        phrases.add(new Translation("อย่ามาทำตัวงี่เง่า.", "Do not be such an idiot."));
        phrases.add(new Translation("คุณไม่เคยรักใครนอกจากตัวคุณเอง", "You never love anyone but yourself."));
        phrases.add(new Translation("คุณมันโกหกตลบตะแลง", "You are a big liar."));
        phrases.add(new Translation("คุณไม่มีทางหาแฟนแบบฉันได้อีก", "You will never find anyone like me."));
        phrases.add(new Translation("ฉันไม่คิดว่าเราเหมาะสมกัน", "I do not think we are compatible."));
        phrases.add(new Translation("กรุณาอย่าโทรหาฉันอีก", "Please do not call me again."));
        phrases.add(new Translation("อย่ามาแตะตัวฉัน", "Do not touch me!"));
        phrases.add(new Translation("เราควรจะเลิกกัน", "We should break up."));
        // Position 30 starts the five apology and reconciliation lines that close the list.
        phrases.add(new Translation("ฉันขอโทษ", "I am sorry."));
        phrases.add(new Translation("ฉันทำร้ายความรู้สึกของคุณ", "I hurt your feeling."));
        phrases.add(new Translation("ฉันเข้าใจคุณผิด", "I have misunderstood you."));
        phrases.add(new Translation("ให้อภัยฉันด้วย", "Please forgive me."));
        phrases.add(new Translation("เรามาเริ่มต้นกันใหม่ได้ไหม", "Can we start all over again?"));
        return phrases;
    }

    /**
     * Builds the 80 pairs for topic 5 of section 1, the longest list in the book. Requests come
     * first, then a run of anatomy and act terms from position 20, then instructions and sentences
     * again.
     */
    private ArrayList<Translation> buildIntimatePhrases() {
        ArrayList<Translation> phrases = new ArrayList<>();
        phrases.add(new Translation("ขอฉันจับมือคุณได้ไหม", "Can I hold your hand?"));
        phrases.add(new Translation("ขอฉันกอดคุณได้ไหม", "Can I hug you?"));
        phrases.add(new Translation("ขอฉันหอมแก้มคุณได้ไหม", "Can I kiss you on your cheek?"));
        phrases.add(new Translation("ขอฉันจูบคุณได้ไหม", "Can I kiss you?"));
        phrases.add(new Translation("ขอผมดูหน้าอกคุณได้ไหม่", "Can I see your breasts?"));
        phrases.add(new Translation("ขอผมจับนมคุณได้ไหม", "Can I touch your boobs?"));
        phrases.add(new Translation("ฉันขอลูบไล้คุณได้ไหม", "Can I feel you?"));
        phrases.add(new Translation("คุณตัวหอมจัง", "You smell nice."));
        phrases.add(new Translation("คุณมีอารมณ์หรือเปล่า", "Are you in the mood?"));
        phrases.add(new Translation("ข้างในนี้มันร้อนจัง", "It is getting hot in here."));
        phrases.add(new Translation("ฉันมีอารมณ์", "I am horny."));
        phrases.add(new Translation("คุณทำให้ผมมีอารมณ์", "You turn me on."));
        phrases.add(new Translation("ฉันอยากจะลิ้มรสคุณ", "I want to taste you."));
        phrases.add(new Translation("ผมอยากจะกินคุณทั้งตัวเลย", "I want to eat you out."));
        phrases.add(new Translation("เบาๆ หน่อย", "Gentle."));
        phrases.add(new Translation("ช้าๆ หน่อย", "Slowly."));
        phrases.add(new Translation("เร็วขึ้นหน่อย", "Faster."));
        phrases.add(new Translation("ลึกๆ หน่อย", "Deeper."));
        phrases.add(new Translation("แรงอีก", "Harder."));
        phrases.add(new Translation("เจ็บ", "It hurts."));
        // Position 20 starts the single-term run. A few Thai strings in it appear at more than one
        // position.
        phrases.add(new Translation("องคชาติ", "Penis"));
        phrases.add(new Translation("จู๋", "Dick"));
        phrases.add(new Translation("ควย", "Cock"));
        phrases.add(new Translation("ไข่", "Balls"));
        phrases.add(new Translation("จิ๋ม", "Pussy"));
        phrases.add(new Translation("ช่องคลอด", "Vagina"));
        phrases.add(new Translation("ก้น", "Butt"));
        phrases.add(new Translation("ต้นขา", "Thigh"));
        phrases.add(new Translation("โคนขาด้านใน", "Inner thighs"));
        phrases.add(new Translation("เต้านม", "Breasts"));
        // This Thai string is added twice in a row with two different English texts, at positions
        // 30 and 31. A lookup by the Thai text alone would therefore find two matches.
        phrases.add(new Translation("นม", "Boobs"));
        phrases.add(new Translation("นม", "Tits"));
        phrases.add(new Translation("หัวนม", "Nipple"));
        phrases.add(new Translation("ประตูหลัง", "Back door"));
        phrases.add(new Translation("รูตูด", "Anus"));
        phrases.add(new Translation("ชูชัน แข็งตัว", "Erect"));
        phrases.add(new Translation("ช่วยตัวเอง", "Masterbate"));
        phrases.add(new Translation("จู๋แข็ง", "Hardon"));
        phrases.add(new Translation("การแข็งตัวของอวัยวะเพศ", "Erection"));
        phrases.add(new Translation("การทำรักด้วยปาก", "Oral sex"));
        phrases.add(new Translation("การร่วมเพศทางทวารหนัก", "Anal sex"));
        phrases.add(new Translation("เลีย", "Lick"));
        phrases.add(new Translation("ลูบไล้ โลมเลีย", "Caress"));
        phrases.add(new Translation("เล้าโลม", "Foreplay"));
        phrases.add(new Translation("เม้มด้วยปาก", "Nibble"));
        phrases.add(new Translation("การตอดรัด", "Throbbing"));
        phrases.add(new Translation("ปุ่มเสียว", "Clistoris"));
        // Exact repeat of the pair at position 25. This copy sits at position 47, and both are
        // kept.
        phrases.add(new Translation("ช่องคลอด", "Vagina"));
        phrases.add(new Translation("จีสปอร์ท", "G spot"));
        // The dots mark an open slot in both texts, kept as literal characters like the ... slots
        // in the essentials list.
        phrases.add(new Translation("ดูด.....ของฉันหน่อย", "Suck my....."));
        phrases.add(new Translation("ปลดกระดุมเสื้อของคุณ", "Unbutton your shirt."));
        phrases.add(new Translation("ปลดซิปกางเกง", "Unzip your pants."));
        phrases.add(new Translation("หายใจแรงๆ", "Breath harder."));
        phrases.add(new Translation("แอ่นหลัง", "Arching your back."));
        phrases.add(new Translation("อ้าขาออกกว้างๆ ให้ฉันหน่อย", "Spread your legs wide for me."));
        phrases.add(new Translation("นอนหงาย", "Lie on your back."));
        phrases.add(new Translation("นอนคว่ำ", "Lie on your stomach."));
        phrases.add(new Translation("ฉันอยากให้คุณโลมเลียทั้งตัว", "I want to feel your tongue all over me."));
        phrases.add(new Translation("ฉันชอบเวลาที่คุณใช้นิ้วลากผ่านทั่วตัวของฉัน", "I like how you run your fingers all over my body."));
        phrases.add(new Translation("ใช้นิ้วทำให้", "Finger"));
        phrases.add(new Translation("คราง", "Moan"));
        phrases.add(new Translation("ฉันรู้สึกหายใจไม่ทั่วท้อง", "I am finding my breath a bit shallow."));
        phrases.add(new Translation("ฉันอยากให้คุณสอดใส่", "I want to feel you inside me."));
        phrases.add(new Translation("นอนลงแล้วฉันจะทำให้คุณเสร็จเอง", "Just lie back and let me make you cum."));
        phrases.add(new Translation("คุณอร่อยจัง", "You taste so good."));
        phrases.add(new Translation("คุณจะทำอะไรกับฉันก็ได้ค่ะที่รัก", "You can have me anyway you want, babe."));
        phrases.add(new Translation("ฉันชอบเวลาที่่คุณใช้ลิ้นกับฉัน", "I love the thing you do with your tongue."));
        phrases.add(new Translation("ฉันต้องการคุณมากๆ", "I want you so bad."));
        phrases.add(new Translation("คุณทำอย่างงี้แล้วมันเซ็กซี่มาก", "You look so sexy when you do that."));
        phrases.add(new Translation("เคลื่อนตัวเข้าออก", "Slide back and fourth"));
        phrases.add(new Translation("การหลั่ง", "Ejaculate"));
        phrases.add(new Translation("ผมอยากจะหลั่งในตัวคุณ", "I want to cum inside of you."));
        phrases.add(new Translation("หลั่งนอก", "Pull out"));
        phrases.add(new Translation("อสุจิ", "Sement"));
        phrases.add(new Translation("จุดสุดยอด", "Orgasism"));
        phrases.add(new Translation("คุณชอบมั้ยจ๊ะที่รัก", "You like it, baby?"));
        phrases.add(new Translation("โอ้ ฉันรู้สึกดีจัง", "Oh yeah, I feel good."));
        phrases.add(new Translation("คุณเสร็จหรือเปล่า", "Did you come?"));
        phrases.add(new Translation("เสร็จ รู้สึกดีจัง", "Yes, it felt so good."));
        phrases.add(new Translation("ไม่มีใครทำให้ฉันเสร็จได้สุดอย่างนี้มาก่อน", "No one has ever made me come as hard as you can."));
        return phrases;
    }

    /**
     * sectionNumber must be 0 or 1. Any other value makes ArrayList.get throw
     * IndexOutOfBoundsException before Section is reached.
     */
    public String getSectionTitle(int sectionNumber) {
        return sections.get(sectionNumber).getTitle();
    }

    /**
     * Makes two lookups in a row: sections.get picks the section, then Section resolves
     * topicNumber. For example, getTopicTitle(0, 5) reaches the entry built with the At the
     * Restaurant title, whose title string keeps the newline between the Thai and English names. A
     * section number outside 0 to 1 throws at sections.get before the topic number is used.
     */
    public String getTopicTitle(int sectionNumber, int topicNumber) {
        return sections.get(sectionNumber).getEntry(topicNumber).getText();
    }

    /**
     * Returns the field itself, not a copy. Callers therefore see, and can change, the live
     * two-element list that every index-based getter reads.
     */
    public ArrayList<Section> getSections() {
        return sections;
    }

    /**
     * The same section bounds apply as in getSectionTitle. The returned list is whatever Section
     * hands out for that section.
     */
    public ArrayList<Entry> getTopics(int sectionNumber) {
        return sections.get(sectionNumber).getEntries();
    }

    /**
     * Resolves the section here and leaves the topic lookup to Section.getEntryTranslations. Given
     * the add order above, getPhrases(0, 1) addresses the 49-pair airport list and getPhrases(1,
     * 5) the 80-pair list from buildIntimatePhrases. A section number other than 0 or 1 throws at
     * sections.get.
     */
    public ArrayList<Translation> getPhrases(int sectionNumber, int topicNumber) {
        return sections.get(sectionNumber).getEntryTranslations(topicNumber);
    }
}
