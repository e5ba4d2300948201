/*
 * Builds the game's fixed question set in memory. loadQuestions creates one MapTarget per question
 * and stores it in a per-category SparseArray under keys 1 to 15. Each entry pairs a prompt with
 * an answer label, a latitude/longitude pair in signed decimal degrees, further numeric arguments
 * passed straight to MapTarget, and a raw map resource. The maps are public and start empty, so a
 * reader must call loadQuestions first; until then every lookup finds nothing. Eight maps are
 * filled here with fifteen entries each, and across them the second-to-last constructor argument
 * covers 1 to 120 with no value repeated.
 */
package com.torlenex.android.mapgamelite;

import android.util.SparseArray;

/**
 * Keeps all of its state in the public SparseArray fields. Calling loadQuestions again replaces
 * the object stored under each key from 1 to 15 instead of adding entries, because SparseArray.put
 * overwrites an existing mapping for the same int key.
 */
public class QuestionBank {

    /**
     * Holds EVENTS questions under keys 1 to 15. SparseArray.get returns null for a missing key
     * such as 0 or 16, so a caller choosing a random question must draw from 1 to size()
     * inclusive, not from 0 to size()-1.
     */
    public SparseArray<MapTarget> eventQuestions = new SparseArray<MapTarget>();
    /**
     * Holds THE_AMERICAS questions under keys 1 to 15; their second-to-last constructor arguments
     * run 2, 10, 18 and so on up to 114.
     */
    public SparseArray<MapTarget> americasQuestions = new SparseArray<MapTarget>();
    /**
     * Holds MAN_MADE questions under keys 1 to 15; their second-to-last arguments run 3, 11, 19
     * and so on up to 115.
     */
    public SparseArray<MapTarget> manMadeQuestions = new SparseArray<MapTarget>();
    /**
     * Holds EUROPE questions under keys 1 to 15; their second-to-last arguments run 4, 12, 20 and
     * so on up to 116.
     */
    public SparseArray<MapTarget> europeQuestions = new SparseArray<MapTarget>();
    /**
     * Holds PEOPLE questions under keys 1 to 15; their second-to-last arguments run 5, 13, 21 and
     * so on up to 117.
     */
    public SparseArray<MapTarget> peopleQuestions = new SparseArray<MapTarget>();
    /**
     * Holds ASIA questions under keys 1 to 15; their second-to-last arguments run 6, 14, 22 and so
     * on up to 118.
     */
    public SparseArray<MapTarget> asiaQuestions = new SparseArray<MapTarget>();
    /**
     * Holds ISLANDS questions under keys 1 to 15; their second-to-last arguments run 7, 15, 23 and
     * so on up to 119.
     */
    public SparseArray<MapTarget> islandsQuestions = new SparseArray<MapTarget>();
    /**
     * Holds AFRICA questions under keys 1 to 15; their second-to-last arguments run 8, 16, 24 and
     * so on up to 120.
     */
    public SparseArray<MapTarget> africaQuestions = new SparseArray<MapTarget>();
    public SparseArray<MapTarget> extraQuestions = new SparseArray<MapTarget>();

    /**
     * Runs straight through eight blocks, one per category. Each block builds fifteen MapTarget
     * objects and puts them under ascending keys 1 to 15, and the Category passed to each
     * constructor matches the map that receives the object. Nothing is cleared first, so a mapping
     * added elsewhere under some other key survives a reload, while keys 1 to 15 are overwritten.
     */
    public void loadQuestions(){
        // Reused for every entry. Each assignment creates a new MapTarget before put stores the
        // reference, so the stored objects stay distinct even though they all pass through this
        // one variable.
        MapTarget temp_map;

        //START EVENTS
        temp_map = new MapTarget(MainActivity.Category.EVENTS, 3
                , "The location where the treaty ending World War I was signed."
                , "Versailles, France", 48.804404, 2.123162, 80.0, 60, 1, R.raw.map);
        // Keys start at 1, not 0. The first event carries 1 as its second-to-last argument and
        // each later event adds 8, so event n gets 8(n-1)+1; for example, key 15 gets 8*14+1 =
        // 113.
        eventQuestions.put(1, temp_map);

        // Coordinates are signed decimal degrees, with positive latitude north of the equator and
        // positive longitude east of Greenwich. The pair 45.466667, 9.183333 therefore lies north
        // and east.
        temp_map = new MapTarget(MainActivity.Category.EVENTS, 3
                , "City where Mussolini was executed at the end of World War II?"
                , "Milan, Italy", 45.466667, 9.183333, 80.0, 60, 9, R.raw.map);
        eventQuestions.put(2, temp_map);

        // A negative longitude, such as -74.0125, places the point west of Greenwich. Flipping
        // either sign, or swapping latitude and longitude, would move the answer into another
        // hemisphere without any error being raised.
        temp_map = new MapTarget(MainActivity.Category.EVENTS, 3
               , "Site of the 2001 World Trade Center attacks."
               , "Manhattan, New York", 40.711667, -74.0125, 80.0, 60, 17, R.raw.map);
        eventQuestions.put(3, temp_map);

        // Latitude comes before longitude in the argument list. Here 39.903333 is the latitude and
        // 116.391667 the longitude; the second value could not be a latitude, since latitudes lie
        // within -90 to 90.
        temp_map = new MapTarget(MainActivity.Category.EVENTS, 3
                , "Site of the 1989 Tiananmen Square Massacre."
                , "Tiananmen Square, Beijing", 39.903333, 116.391667, 80.0, 60, 25, R.raw.map);
        eventQuestions.put(4, temp_map);

        temp_map = new MapTarget(MainActivity.Category.EVENTS, 3
                , "Where was President John F. Kennedy assasinated?"
                , "Dallas, Texas, USA", 32.779722, -96.808333, 80.0, 60, 33, R.raw.map);
        eventQuestions.put(5, temp_map);

        temp_map = new MapTarget(MainActivity.Category.EVENTS, 3
                , "The assassination of Archduke Franz Ferdinand triggered World War I.  Where did this occur?"
                , "Sarajevo", 43.866667, 18.416667, 80.0, 60, 41, R.raw.map);
        eventQuestions.put(6, temp_map);

        // Shares a Manhattan answer label with key 3 but uses a different pair (40.790278,
        // -73.959722 against 40.711667, -74.0125). Labels are plain text and are not tied to the
        // coordinates.
        temp_map = new MapTarget(MainActivity.Category.EVENTS, 3
                , "Where does the United Nations meet?"
                , "Manhattan, New York, USA", 40.790278, -73.959722, 80.0, 60, 49, R.raw.map);
        eventQuestions.put(7, temp_map);

        // The pair 52.519782, 13.407626 is typed out again for key 9 below and for PEOPLE key 6,
        // not shared through a constant. Correcting it here leaves those two entries unchanged.
        temp_map = new MapTarget(MainActivity.Category.EVENTS, 3
                , "Place a marker on the capital city of the country that won the 2014 World Cup."
                , "Berlin, Germany", 52.519782, 13.407626, 80.0, 60, 57, R.raw.map);
        eventQuestions.put(8, temp_map);

        temp_map = new MapTarget(MainActivity.Category.EVENTS, 3
                , "Where was the 1936 Olympics held?"
                , "Berlin, Germany", 52.519782, 13.407626, 80.0, 60, 65, R.raw.map);
        eventQuestions.put(9, temp_map);

        // Most events pass 80.0 as the seventh argument and 60 as the eighth. Both are passed
        // straight to MapTarget, so changing them here affects only this entry.
        temp_map = new MapTarget(MainActivity.Category.EVENTS, 3
                , "In which city are the Nobel Prizes in the sciences awarded?"
                , "Stockholm, Sweden", 59.331321, 18.067191, 80.0, 60, 73, R.raw.map);
        eventQuestions.put(10, temp_map);

        temp_map = new MapTarget(MainActivity.Category.EVENTS, 3
                , "Where is the Nobel Peace Prize awarded?"
                , "Oslo, Norway", 59.950000, 10.750000, 80.0, 60, 81, R.raw.map);
        eventQuestions.put(11, temp_map);

        temp_map = new MapTarget(MainActivity.Category.EVENTS, 3
                , "Which major city is nearest the Wimbledon Tennis Tournament?"
                , "London, England", 51.433785, -0.214386, 80.0, 60, 89, R.raw.map);
        eventQuestions.put(12, temp_map);

        temp_map = new MapTarget(MainActivity.Category.EVENTS, 3
                , "Where is the Academy Awards Ceremony held?"
                , "Los Angeles, California, USA", 34.095224, -118.331423, 80.0, 60, 97, R.raw.map);
        eventQuestions.put(13, temp_map);

        // Passes 320.0 in the seventh slot, four times the usual 80.0. Key 15 below passes 160.0,
        // twice the usual value. These are the only two events that depart from 80.0.
        temp_map = new MapTarget(MainActivity.Category.EVENTS, 3
                , "Site of the Exxon Valdez oil spill."
                , "Prince William Sound, Alaska, USA", 60.840800, -146.862500, 320.0, 60, 105, R.raw.map);
        eventQuestions.put(14, temp_map);

        // The answer label repeats a place name found in the prompt. The two strings are
        // independent, so editing one does not update the other.
        temp_map = new MapTarget(MainActivity.Category.EVENTS, 3
                , "Where did the 1969 Woodstock event happen?"
                , "Woodstock, New York, USA", 41.701389, -74.880278, 160.0, 60, 113, R.raw.map);
        eventQuestions.put(15, temp_map);

        //START THE AMERICAS
        temp_map = new MapTarget(MainActivity.Category.THE_AMERICAS, 3
                    , "Where did Christopher Columbus first land in The Americas?"
                    , "Samana Cay, Bahamas", 23.083333, -73.750000, 512.0, 60, 2, R.raw.map);
        // The Americas entries sit one above the event with the same key in the second-to-last
        // slot: key 1 pairs with 2, and key 15 with 114. The 512.0 in this entry's seventh slot
        // appears in no other entry.
        americasQuestions.put(1, temp_map);

        // Both coordinates are negative here, -33.45 and -70.666667, which puts the point south of
        // the equator and west of Greenwich.
        temp_map = new MapTarget(MainActivity.Category.THE_AMERICAS, 3
                , "Where is the capital of Chile, South America?"
                , "Santiago, Chile", -33.450000, -70.666667, 80.0, 60, 10, R.raw.map);
        americasQuestions.put(2, temp_map);

        temp_map = new MapTarget(MainActivity.Category.THE_AMERICAS, 3
                , "What is the most populous city in Colombia, South America?"
                , "Bogotá, Colombia", 4.598056, -74.075833, 80.0, 60, 18, R.raw.map);
        americasQuestions.put(3, temp_map);

        // Questions that ask for the middle of a state or country give a single centre point. Most
        // of them pass more than 80.0 in the seventh slot, here 240.0.
        temp_map = new MapTarget(MainActivity.Category.THE_AMERICAS, 3
                , "Place a marker in the middle of the state where Mount Rushmore is located."
                , "South Dakota", 44.395207, -100.292966, 240.0, 60, 26, R.raw.map);
        americasQuestions.put(4, temp_map);

        temp_map = new MapTarget(MainActivity.Category.THE_AMERICAS, 3
                , "The American gangster, Al Capone, operated his crime business out of this city."
                , "Chicago, Illinois, USA", 41.836944, -87.684722, 80.0, 60, 34, R.raw.map);
        // A decimal pair such as 41.836944, -87.684722 is about six places past the point.
        // Rounding to fewer places would shift the stored spot slightly but would not change how
        // it is stored.
        americasQuestions.put(5, temp_map);

        temp_map = new MapTarget(MainActivity.Category.THE_AMERICAS, 3
                , "The statue, Christ the Redeemer, is considered to be on of the 7 Modern Wonders of the World.  Where is it?"
                , "Rio de Janeiro, Brazil", -22.951944, -43.210556, 80.0, 60, 42, R.raw.map);
        americasQuestions.put(6, temp_map);

        temp_map = new MapTarget(MainActivity.Category.THE_AMERICAS, 3
                , "Where is the most populous city in South America?"
                , "Sao Paulo, Brazil", -23.550000, -46.633333, 80.0, 60, 50, R.raw.map);
        americasQuestions.put(7, temp_map);

        temp_map = new MapTarget(MainActivity.Category.THE_AMERICAS, 3
                , "Where is Harvard University?"
                , "Cambridge, Massachusetts", 42.374444, -71.116944, 120.0, 60, 58, R.raw.map);
        americasQuestions.put(8, temp_map);

        // This entry and key 15 give nearly the same answer with slightly different pairs:
        // 29.959500, -90.064937 here against 29.957943, -90.064390 there. They are separate
        // literals and can be edited independently.
        temp_map = new MapTarget(MainActivity.Category.THE_AMERICAS, 3
                , "Where is the famous Bourbon Street?"
                , "New Orleans, Louisiana", 29.959500, -90.064937, 80.0, 60, 66, R.raw.map);
        americasQuestions.put(9, temp_map);

        // An answer label can name a specific site as well as a city. It is one string, so any
        // commas inside it are part of the text, not field separators.
        temp_map = new MapTarget(MainActivity.Category.THE_AMERICAS, 3
                , "Where is NASA's Mission Control Center?"
                , "Johnson Space Center, Houston, Texas, USA", 29.552990, -95.093418, 120.0, 60, 74, R.raw.map);
        americasQuestions.put(10, temp_map);

        temp_map = new MapTarget(MainActivity.Category.THE_AMERICAS, 3
                , "Where did Martin Luther King give his \"I Have A Dream\" speech?"
                , "Lincoln Memorial, Washington, DC, USA", 38.889306, -77.050111, 80.0, 60, 82, R.raw.map);
        americasQuestions.put(11, temp_map);

        temp_map = new MapTarget(MainActivity.Category.THE_AMERICAS, 3
                , "Place a marker on Niagara Falls."
                , "Niagara Falls", 43.077731, -79.075587, 80.0, 60, 90, R.raw.map);
        americasQuestions.put(12, temp_map);

        // Questions about the tip of a lake use the tip's coordinates, not the lake's centre. The
        // label "Lake Superior" alone therefore does not say which part of the lake the point
        // marks.
        temp_map = new MapTarget(MainActivity.Category.THE_AMERICAS, 3
                , "Place a marker on the western tip of Lake Superior."
                , "Lake Superior", 46.768420, -92.083589, 80.0, 60, 98, R.raw.map);
        americasQuestions.put(13, temp_map);

        // Like key 13, this entry points at the end named in the prompt, here the southern one.
        // Moving the point to the lake's middle would no longer match the question.
        temp_map = new MapTarget(MainActivity.Category.THE_AMERICAS, 3
                , "Place a marker at the southern tip of Lake Huron."
                , "Lake Huron", 43.034425, -82.407748, 80.0, 60, 106, R.raw.map);
        americasQuestions.put(14, temp_map);

        temp_map = new MapTarget(MainActivity.Category.THE_AMERICAS, 3
                , "City that was the birth place of Jazz music."
                , "New Orleans, Louisiana, USA", 29.957943,  -90.064390, 80.0, 60, 114, R.raw.map);
        americasQuestions.put(15, temp_map);

        //BEGIN MAN MADE
        temp_map = new MapTarget(MainActivity.Category.MAN_MADE, 3
                , "Where is the Eiffel Tower?"
                , "Paris, France", 48.858222, 2.294500, 80.0, 60, 3, R.raw.map);
        // Man-made entries follow the same step of 8 with offset 3: key 1 gives 8*0+3 = 3, and key
        // 15 gives 8*14+3 = 115.
        manMadeQuestions.put(1, temp_map);

        temp_map = new MapTarget(MainActivity.Category.MAN_MADE, 3
                , "Where is the Golden Gate Bridge?"
                , "San Francisco, California", 37.819722, -122.478611, 80.0, 60, 11, R.raw.map);
        manMadeQuestions.put(2, temp_map);

        // The answer label carries the building, city and country in one string. Only the
        // coordinates locate the point; the label is descriptive text.
        temp_map = new MapTarget(MainActivity.Category.MAN_MADE, 3
                , "Where is the tallest building in the world?"
                , "Burj Khalifa, Dubai, UAE", 25.197139, 55.274111, 80.0, 60, 19, R.raw.map);
        manMadeQuestions.put(3, temp_map);

        // Passes 240.0 and asks for one end of a lake. Most man-made entries pass 80.0, and only
        // keys 4, 7 and 15 here pass more.
        temp_map = new MapTarget(MainActivity.Category.MAN_MADE, 3
                , "Place a marker in the east-most end of the world's largest man made lake."
                , "Lake Kariba", -16.610059, 29.005530, 240.0, 60, 27, R.raw.map);
        manMadeQuestions.put(4, temp_map);

        // The pair 41.900000, 12.450000 is typed out again for EUROPE key 5, so the two entries
        // share a point only by repetition.
        temp_map = new MapTarget(MainActivity.Category.MAN_MADE, 3
                , "Where is Saint Peter's Basilica"
                , "Vatican City, Italy", 41.900000, 12.450000, 80.0, 60, 35, R.raw.map);
        manMadeQuestions.put(5, temp_map);

        temp_map = new MapTarget(MainActivity.Category.MAN_MADE, 3
                , "The CN Tower was, for 36 years, the tallest tower and tallest free standing structure.  Where is it?"
                , "Toronto, Canada", 43.642600, -79.387100, 80.0, 60, 43, R.raw.map);
        manMadeQuestions.put(6, temp_map);

        temp_map = new MapTarget(MainActivity.Category.MAN_MADE, 3
                , "Where are the ruins of Chichén Itzá?"
                , "Yucatan Peninsula", 20.684400, -88.570678, 280.0, 60, 51, R.raw.map);
        manMadeQuestions.put(7, temp_map);

        temp_map = new MapTarget(MainActivity.Category.MAN_MADE, 3
                , "Where is Westminster Abbey"
                , "London, England", 51.499444, -0.127500, 80.0, 60, 59, R.raw.map);
        manMadeQuestions.put(8, temp_map);

        // Keys 9 and 10 reuse the exact pair 48.858222, 2.294500 from key 1 even though their
        // labels differ. Each is a separate literal, so changing one entry's point does not move
        // the others.
        temp_map = new MapTarget(MainActivity.Category.MAN_MADE, 3
                , "Where is Rodin's The Thinker?"
                , "Paris, France", 48.858222, 2.294500, 80.0, 60, 67, R.raw.map);
        manMadeQuestions.put(9, temp_map);

        temp_map = new MapTarget(MainActivity.Category.MAN_MADE, 3
                , "Where is the Leonardo da Vinci's Mona Lisa?"
                , "The Louvre, Paris, France", 48.858222, 2.294500, 80.0, 60, 75, R.raw.map);
        manMadeQuestions.put(10, temp_map);

        temp_map = new MapTarget(MainActivity.Category.MAN_MADE, 3
                , "Where is the Forbidden City?"
                , "Beijing, China", 39.916345, 116.397165, 80.0, 60, 83, R.raw.map);
        manMadeQuestions.put(11, temp_map);

        temp_map = new MapTarget(MainActivity.Category.MAN_MADE, 3
                , "Where is the Prado Museum?"
                , "Madrid, Spain", 40.414939, -3.701379, 80.0, 60, 91, R.raw.map);
        manMadeQuestions.put(12, temp_map);

        temp_map = new MapTarget(MainActivity.Category.MAN_MADE, 3
                , "Where is the Liberty Bell?"
                , "Philadelphia, Pennsylvania", 39.949444, -75.150278, 80.0, 60, 99, R.raw.map);
        manMadeQuestions.put(13, temp_map);

        // Uses the same argument pattern as most entries: 3, then the prompt, label, coordinates,
        // 80.0, 60, the step-of-8 number (107 = 8*13+3) and R.raw.map.
        temp_map = new MapTarget(MainActivity.Category.MAN_MADE, 3
               , "Where is The European Organization for Nuclear Research (CERN)?"
               , "Geneva, Switzerland", 46.234167, 6.052778, 80.0, 60, 107, R.raw.map);
        manMadeQuestions.put(14, temp_map);

        // The first entry to pass R.raw.map_country_labels instead of R.raw.map. R.raw ids are
        // generated at build time from files under res/raw, so renaming or removing that file
        // stops this line from compiling.
        temp_map = new MapTarget(MainActivity.Category.MAN_MADE, 3
                , "Place a marker in the middle of the country with the highest bridge."
                , "China", 33.558983, 101.303153, 560.0, 60, 115, R.raw.map_country_labels);
        manMadeQuestions.put(15, temp_map);

        //BEGIN EUROPE QUESTIONS
        temp_map = new MapTarget(MainActivity.Category.EUROPE, 3
                , "Site of the 2004 Summer Olympics."
                , "Athens, Greece", 37.983972, 23.727806, 80.0, 60, 4, R.raw.map);
        // Europe entries use offset 4 in the second-to-last slot: key 1 gives 4, and key 15 gives
        // 116.
        europeQuestions.put(1, temp_map);


        temp_map = new MapTarget(MainActivity.Category.EUROPE, 3
                , "Where is Michelangelo's David statue?"
                , "Florence, Italy", 43.783333, 11.250000, 80.0, 60, 12, R.raw.map);
        europeQuestions.put(2, temp_map);

        temp_map = new MapTarget(MainActivity.Category.EUROPE, 3
                , "This most populous city of Europe is also partially in Asia."
                , "Istanbul, Turkey", 41.013611, 28.955000, 80.0, 60, 20, R.raw.map);
        europeQuestions.put(3, temp_map);

        temp_map = new MapTarget(MainActivity.Category.EUROPE, 3
                , "Where is the Hermitage?"
                , "Saint Petersburg, Russia", 59.950000, 30.300000, 80.0, 60, 28, R.raw.map);
        europeQuestions.put(4, temp_map);

        // Repeats the literal pair from MAN_MADE key 5. Key 7 below uses a nearby but different
        // pair, 41.903162, 12.454483, so the two do not share a point.
        temp_map = new MapTarget(MainActivity.Category.EUROPE, 3
                , "Where is the smallest state in the world?"
                , "Vatican City, Italy", 41.900000, 12.450000, 80.0, 60, 36, R.raw.map);
        europeQuestions.put(5, temp_map);

        temp_map = new MapTarget(MainActivity.Category.EUROPE, 3
                , "Where is the Capital City nearest the historical area of Transylvania?"
                , "Bucharest, Romania", 44.430950, 26.094619, 80.0, 60, 44, R.raw.map);
        europeQuestions.put(6, temp_map);

        temp_map = new MapTarget(MainActivity.Category.EUROPE, 3
                , "Where is the Sistine Chapel?"
                , "Sistine Chapel, Vatican City", 41.903162, 12.454483, 80.0, 60, 52, R.raw.map);
        europeQuestions.put(7, temp_map);

        temp_map = new MapTarget(MainActivity.Category.EUROPE, 3
                , "Where is Saint Mark's Basilica?"
                , "Saint Mark's Basilica, Venice, Italy", 45.434189, 12.338528, 80.0, 60, 60, R.raw.map);
        europeQuestions.put(8, temp_map);

        temp_map = new MapTarget(MainActivity.Category.EUROPE, 3
                , "The Tiber River runs through this major european city."
                , "Rome, Italy", 41.905338, 12.493593, 80.0, 60, 68, R.raw.map);
        europeQuestions.put(9, temp_map);

        temp_map = new MapTarget(MainActivity.Category.EUROPE, 3
                , "Place a marker on the capital of Sicily."
                , "Palermo, Sicily", 38.115618, 13.362779, 80.0, 60, 76, R.raw.map);
        europeQuestions.put(10, temp_map);

        temp_map = new MapTarget(MainActivity.Category.EUROPE, 3
                , "Where is the Parthenon?"
                , "Acropolis, Athens, Greece", 37.971400, 23.726500, 80.0, 60, 84, R.raw.map);
        europeQuestions.put(11, temp_map);

        // Asks for the middle of a sea and passes 240.0, three times the usual 80.0, like the
        // other centre-of-area questions.
        temp_map = new MapTarget(MainActivity.Category.EUROPE, 3
                , "Place a marker in the middle of the sea that receives the Danube River."
                , "Black Sea", 43.471162, 34.198086, 240.0, 60, 92, R.raw.map);
        europeQuestions.put(12, temp_map);

        // Key 4 and this entry both answer with the same city but with slightly different pairs:
        // 59.95, 30.30 against 59.9404, 30.3139.
        temp_map = new MapTarget(MainActivity.Category.EUROPE, 3
                , "Where was the official residence of the Russian monarchs?"
                , "Saint Petersburg, Russia", 59.940400, 30.313900, 80.0, 60, 100, R.raw.map);
        europeQuestions.put(13, temp_map);

        temp_map = new MapTarget(MainActivity.Category.EUROPE, 3
                , "Where is the capital of the European Union?"
                , "Brussels, Belgium", 50.850000, 4.350000, 80.0, 60, 108, R.raw.map);
        europeQuestions.put(14, temp_map);

        temp_map = new MapTarget(MainActivity.Category.EUROPE, 3
                , "Place a marker in the city that is home to the Dutch Parliament."
                , "The Hague, Netherlands", 52.083333, 4.316667, 80.0, 60, 116, R.raw.map);
        europeQuestions.put(15, temp_map);

        //BEGIN PEOPLE
        temp_map = new MapTarget(MainActivity.Category.PEOPLE, 3
                , "Albert Einstein worked at the Institute for Advanced Study in this city."
                , "Princeton, New Jersey", 40.343000, -74.657000, 80.0, 60, 5, R.raw.map);
        // People entries use offset 5 in the second-to-last slot: key 1 gives 5, and key 15 gives
        // 117.
        peopleQuestions.put(1, temp_map);

        temp_map = new MapTarget(MainActivity.Category.PEOPLE, 3
                , "Capital city of the country where Van Gogh was born."
                , "Amsterdam, Netherlands", 52.366667, 4.900000, 80.0, 60, 13, R.raw.map);
        peopleQuestions.put(2, temp_map);

        temp_map = new MapTarget(MainActivity.Category.PEOPLE, 3
                , "While Prime Minister, Margaret Thatcher lived in this capital city."
                , "London, England", 51.507222, -0.127500, 80.0, 60, 21, R.raw.map);
        peopleQuestions.put(3, temp_map);

        // The pair 48.216119, 16.363155 appears again for key 10. Both are literals, so they match
        // only as long as both are kept in step.
        temp_map = new MapTarget(MainActivity.Category.PEOPLE, 3
                , "Place a marker on the capital city of Mozart's birth country."
                , "Vienna, Austria", 48.216119, 16.363155, 80.0, 60, 29, R.raw.map);
        peopleQuestions.put(4, temp_map);

        // This pair, 40.383333, -3.716667, differs from the one MAN_MADE key 12 uses for the same
        // city (40.414939, -3.701379). Questions about one city can point at different spots.
        temp_map = new MapTarget(MainActivity.Category.PEOPLE, 3
                , "Place a marker on the capital city of Pablo Picasso's birth country."
                , "Madrid, Spain", 40.383333, -3.716667, 80.0, 60, 37, R.raw.map);
        peopleQuestions.put(5, temp_map);

        temp_map = new MapTarget(MainActivity.Category.PEOPLE, 3
                , "Place a marker on the capital city of Ludwig van Beethoven's birth country."
                , "Berlin, Germany", 52.519782, 13.407626, 80.0, 60, 45, R.raw.map);
        peopleQuestions.put(6, temp_map);

        temp_map = new MapTarget(MainActivity.Category.PEOPLE, 3
                , "Place a marker in the capital city of Nikola Tesla's birth country."
                , "Zagreb, Croatia", 45.816667, 15.983333, 80.0, 60, 53, R.raw.map);
        peopleQuestions.put(7, temp_map);

        temp_map = new MapTarget(MainActivity.Category.PEOPLE, 3
                , "Where is the tomb of the Prophet Muhammad?"
                , "Medina, Saudi Arabia", 24.467592, 39.611443, 80.0, 60, 61, R.raw.map);
        peopleQuestions.put(8, temp_map);

        temp_map = new MapTarget(MainActivity.Category.PEOPLE, 3
                , "Where was Thomas Edison's lab?"
                , "Menlo Park, New Jersey, USA", 40.565275, -74.337795, 80.0, 60, 69, R.raw.map);
        peopleQuestions.put(9, temp_map);

        temp_map = new MapTarget(MainActivity.Category.PEOPLE, 3
                , "In which city did Sigmund Freud study and practice medicine?"
                , "Vienna, Austria", 48.216119, 16.363155, 80.0, 60, 77, R.raw.map);
        peopleQuestions.put(10, temp_map);

        temp_map = new MapTarget(MainActivity.Category.PEOPLE, 3
                , "Where was the composer and pianist, Chopin, born?"
                , "Near Warsaw, Poland", 52.266667, 20.333333, 80.0, 60, 85, R.raw.map);
        peopleQuestions.put(11, temp_map);

        // A country-centre question: it passes R.raw.map_country_labels and 160.0, whereas most
        // people entries use R.raw.map and 80.0.
        temp_map = new MapTarget(MainActivity.Category.PEOPLE, 3
                , "Place a marker in the middle of the country that was the the birthplace of magician, Harry Houdini."
                , "Hungary", 47.005522, 19.316246, 160.0, 60, 93, R.raw.map_country_labels);
        peopleQuestions.put(12, temp_map);

        temp_map = new MapTarget(MainActivity.Category.PEOPLE, 3
                , "Home to the Ford Motor Company and birthplace of its founder, Henry Ford."
                , "Detroit, Michigan, USA", 42.315278, -83.210278, 80.0, 60, 101, R.raw.map);
        peopleQuestions.put(13, temp_map);

        // A negative latitude and a negative longitude, -15.95 and -5.716667, put this point south
        // of the equator and just west of Greenwich.
        temp_map = new MapTarget(MainActivity.Category.PEOPLE, 3
                , "Island to which Napoleon Bonaparte was exiled."
                , "Saint Helena Island", -15.950000, -5.716667, 80.0, 60, 109, R.raw.map);
        peopleQuestions.put(14, temp_map);

        // Another country-centre question, with R.raw.map_country_labels and 120.0. Its
        // second-to-last value is 117 = 8*14+5, the last in this category.
        temp_map = new MapTarget(MainActivity.Category.PEOPLE, 3
                , "Place a marker in the middle of the country that birth place to Alessandro Volta, electric battery inventor."
                , "Italy", 43.206013, 12.455737, 120.0, 60, 117, R.raw.map_country_labels);
        peopleQuestions.put(15, temp_map);

        //BEGIN ASIA
        temp_map = new MapTarget(MainActivity.Category.ASIA, 3
                , "Where is the capital of Turkey?"
                , "Ankara, Turkey", 39.933333, 32.866667, 80.0, 60, 6, R.raw.map);
        // Asia entries use offset 6 in the second-to-last slot: key 1 gives 6, and key 15 gives
        // 118.
        asiaQuestions.put(1, temp_map);

        temp_map = new MapTarget(MainActivity.Category.ASIA, 3
                , "Where is the most populous city in India?"
                , "Mumbai, India", 18.975000, 72.825833, 80.0, 60, 14, R.raw.map);
        asiaQuestions.put(2, temp_map);

        temp_map = new MapTarget(MainActivity.Category.ASIA, 3
                , "Where was the atomic bomb first used in war?"
                , "Hiroshima, Japan", 34.392728, 132.452374, 80.0, 60, 22, R.raw.map);
        asiaQuestions.put(3, temp_map);

        // The prompt contains two sentences with two spaces between them. The string is passed
        // exactly as written, spacing included.
        temp_map = new MapTarget(MainActivity.Category.ASIA, 3
                , "Mount Everest is divided between China and another country.  Where is the capital of the other country?"
                , "Kathmandu, Nepal", 27.714564, 85.321153, 80.0, 60, 30, R.raw.map);
        asiaQuestions.put(4, temp_map);

        temp_map = new MapTarget(MainActivity.Category.ASIA, 3
                , "What is the capital of India?"
                , "New Delhi, India", 28.613889, 77.208889, 80.0, 60, 38, R.raw.map);
        asiaQuestions.put(5, temp_map);

        temp_map = new MapTarget(MainActivity.Category.ASIA, 3
                , "Place a marker on the northern end of the Jordan River."
                , "Jordan River", 32.711597, 35.573885, 80.0, 60, 46, R.raw.map);
        asiaQuestions.put(6, temp_map);

        temp_map = new MapTarget(MainActivity.Category.ASIA, 3
                , "Where is Zhangjiajie National Forest Park"
                , "Zhangjiajie National Forest Park", 29.314949, 110.432164, 160.0, 60, 54, R.raw.map);
        asiaQuestions.put(7, temp_map);

        // Pairs R.raw.map_country_labels with 80.0. This is the only "middle of" question in the
        // file that keeps the common 80.0 in the seventh slot.
        temp_map = new MapTarget(MainActivity.Category.ASIA, 3
                , "Place a marker in the middle of the Dead Sea."
                , "Dead Sea", 31.550754, 35.478213, 80.0, 60, 62, R.raw.map_country_labels);
        asiaQuestions.put(8, temp_map);

        // Passes 176.0, a seventh argument used by no other entry. The answer label adds a nearby
        // city, which is descriptive text only.
        temp_map = new MapTarget(MainActivity.Category.ASIA, 3
                , "Where is the Taj Mahal?"
                , "Agra, India, near New Delhi", 27.184991, 78.000610, 176.0, 60, 70, R.raw.map);
        asiaQuestions.put(9, temp_map);

        temp_map = new MapTarget(MainActivity.Category.ASIA, 3
                , "What is the most populous city in Pakistan?"
                , "Karachi, Pakistan", 24.877885, 67.022090, 80.0, 60, 78, R.raw.map);
        asiaQuestions.put(10, temp_map);

        temp_map = new MapTarget(MainActivity.Category.ASIA, 3
                , "Place a marker where the longest river in Asia empties into the sea."
                , "Yangtze River and Yellow Sea, China", 31.352928, 121.702678, 120.0, 60, 86, R.raw.map);
        asiaQuestions.put(11, temp_map);

        temp_map = new MapTarget(MainActivity.Category.ASIA, 3
                , "Place a marker at the point where the Tigris and Eurphrates Rivers empty into the ocean."
                , "Persian Gulf", 29.934096, 48.614937, 120.0, 60, 94, R.raw.map);
        asiaQuestions.put(12, temp_map);

        // Most Asian points have a positive latitude and longitude. Here 31.133623, 121.491673
        // lies north and east, close to key 11's 31.352928, 121.702678.
        temp_map = new MapTarget(MainActivity.Category.ASIA, 3
                , "Where is the most populous city in the WORLD?"
                , "Shanghai, China", 31.133623, 121.491673, 80.0, 60, 102, R.raw.map);
        asiaQuestions.put(13, temp_map);

        temp_map = new MapTarget(MainActivity.Category.ASIA, 3
                , "Place a marker in the middle of the country containing the northern part of the Gobi Desert."
                , "Mongolia", 46.954003, 102.968300, 240.0, 60, 110, R.raw.map_country_labels);
        asiaQuestions.put(14, temp_map);

        // Passes 720.0, the largest seventh argument in the file and nine times the common 80.0.
        // The earlier MAN_MADE key 15 answers with the same country but uses a different centre
        // (33.558983, 101.303153) and 560.0.
        temp_map = new MapTarget(MainActivity.Category.ASIA, 3
                , "Place a marker in the middle of the country containing the world's largest indoor shopping mall."
                , "China", 33.730315, 102.514824, 720.0, 60, 118, R.raw.map_country_labels);
        asiaQuestions.put(15, temp_map);

        //BEGIN ISLANDS
        temp_map = new MapTarget(MainActivity.Category.ISLANDS, 3
                , "Islands where Charles Darwin formulated his Theory of Natural Selection."
                , "Galapagos Islands", -0.666667, -90.550000, 320.0, 60, 7, R.raw.map_no_labels);
        // Islands use offset 7 in the second-to-last slot, running 7 to 119. No entry here passes
        // R.raw.map; each picks R.raw.map_no_labels or R.raw.map_city_labels.
        islandsQuestions.put(1, temp_map);

        temp_map = new MapTarget(MainActivity.Category.ISLANDS, 3
                , "Where are the famous Moai statues?"
                , "Easter Island", -27.116667, -109.366667, 160.0, 60, 15, R.raw.map_no_labels);
        islandsQuestions.put(2, temp_map);

        // Passes 320.0 and asks for the southern tip. The coordinates, -43.640638, 146.826477, lie
        // south of the equator and far east of Greenwich.
        temp_map = new MapTarget(MainActivity.Category.ISLANDS, 3
                , "Find the southern tip of the island state of Tasmania."
                , "Tasmania", -43.640638, 146.826477, 320.0, 60, 23, R.raw.map_no_labels);
        islandsQuestions.put(3, temp_map);

        temp_map = new MapTarget(MainActivity.Category.ISLANDS, 3
                , "Find the east most region of the Falkland Islands."
                , "Falkland Islands", -51.641126, -57.789593, 320.0, 60, 31, R.raw.map_no_labels);
        islandsQuestions.put(4, temp_map);

        // The label describes an event as well as a place, but only the coordinate pair locates
        // the answer. This entry switches to R.raw.map_city_labels.
        temp_map = new MapTarget(MainActivity.Category.ISLANDS, 3
                , "Site of the most deadly natural disaster in U.S. history."
                , "Hurricane of 1900, Galveston, Texas", 29.281111, -94.825833, 160.0, 60, 39, R.raw.map_city_labels);
        islandsQuestions.put(5, temp_map);

        temp_map = new MapTarget(MainActivity.Category.ISLANDS, 3
                , "Where is the capital city, Manila?"
                , "Manila, Philippines", 14.599818, 120.983753, 80.0, 60, 47, R.raw.map_city_labels);
        islandsQuestions.put(6, temp_map);

        // A single-town answer: the common 80.0 and R.raw.map_city_labels, whereas keys 1 to 4 use
        // larger values and R.raw.map_no_labels.
        temp_map = new MapTarget(MainActivity.Category.ISLANDS, 3
                , "Where is the island town of Montego Bay?"
                , "Montego Bay, Jamaica", 18.476226, -77.893237, 80.0, 60, 55, R.raw.map_city_labels);
        islandsQuestions.put(7, temp_map);

        temp_map = new MapTarget(MainActivity.Category.ISLANDS, 3
                , "Place a marker on the Island of Cozumel."
                , "Cozumel, Mexico", 20.425705, -86.922509, 80.0, 60, 63, R.raw.map_no_labels);
        islandsQuestions.put(8, temp_map);

        temp_map = new MapTarget(MainActivity.Category.ISLANDS, 3
                , "Place a marker on the Faroe Islands."
                , "Faroe Islands", 62.110488, -6.975919, 120.0, 60, 71, R.raw.map_no_labels);
        islandsQuestions.put(9, temp_map);

        temp_map = new MapTarget(MainActivity.Category.ISLANDS, 3
                , "Place a marker on island of Barbados."
                , "Barbados", 13.166823, -59.561965, 80.0, 60, 79, R.raw.map_city_labels);
        islandsQuestions.put(10, temp_map);

        temp_map = new MapTarget(MainActivity.Category.ISLANDS, 3
                , "Place a marker on Isle of Man."
                , "Isle of Man", 54.226130, -4.536571, 80.0, 60, 87, R.raw.map_no_labels);
        islandsQuestions.put(11, temp_map);

        temp_map = new MapTarget(MainActivity.Category.ISLANDS, 3
                , "Place a marker on the Island of Trinidad and Tobago."
                , "Trinidad and Tobago", 10.433811, -61.266343, 80.0, 60, 95, R.raw.map_no_labels);
        islandsQuestions.put(12, temp_map);

        temp_map = new MapTarget(MainActivity.Category.ISLANDS, 3
                , "Place a marker on the French Island of Corsica."
                , "Corsica", 42.122094, 9.136446, 80.0, 60, 103, R.raw.map_no_labels);
        islandsQuestions.put(13, temp_map);

        // -158.002779 is the most westerly longitude in the file. Every longitude here stays
        // within -180 to 180, so no entry needs handling across the antimeridian.
        temp_map = new MapTarget(MainActivity.Category.ISLANDS, 3
                , "Where is the Island of O'ahu?"
                , "O'ahu, Hawaii, USA", 21.446846, -158.002779, 80.0, 60, 111, R.raw.map_city_labels);
        islandsQuestions.put(14, temp_map);

        // The last island entry, 119 = 8*14+7, passes 160.0 and R.raw.map_city_labels.
        temp_map = new MapTarget(MainActivity.Category.ISLANDS, 3
                , "Islands that are the home of the komodo dragon lizard."
                , "Komodo, Indonesia", -8.800000, 119.800000, 160.0, 60, 119, R.raw.map_city_labels);
        islandsQuestions.put(15, temp_map);

        //BEGIN AFRICA
        temp_map = new MapTarget(MainActivity.Category.AFRICA, 3
                , "Where is the Cape of Good Hope?"
                , "Cape of Good Hope, South Africa", -34.356842, 18.473989, 240.0, 60, 8, R.raw.map);
        // Africa entries use offset 8 in the second-to-last slot, running 8 to 120. Together the
        // eight categories use each value from 1 to 120 exactly once.
        africaQuestions.put(1, temp_map);

        temp_map = new MapTarget(MainActivity.Category.AFRICA, 3
                , "Southwest edge of the Straight of Gibraltar."
                , "Tangiers, Morocco", 35.766667, -5.800000, 240.0, 60, 16, R.raw.map);
        africaQuestions.put(2, temp_map);

        temp_map = new MapTarget(MainActivity.Category.AFRICA, 3
                , "Capital city for the country where the Valley of the Kings can be found."
                , "Cairo, Egypt", 30.033333, 31.216667, 80.0, 60, 24, R.raw.map);
        africaQuestions.put(3, temp_map);

        // Passes R.raw.map_country_labels and 160.0 for a lake-centre question. Keys 5 and 9 below
        // use the same resource for country-centre questions.
        temp_map = new MapTarget(MainActivity.Category.AFRICA, 3
                , "Place a marker in the middle of Lake Victoria."
                , "Lake Victoria", -1.026848, 32.956666, 160.0, 60, 32, R.raw.map_country_labels);
        africaQuestions.put(4, temp_map);

        temp_map = new MapTarget(MainActivity.Category.AFRICA, 3
                , "Victoria Falls sits between Zambia and another country.  Place a marker in the middle of the other country."
                , "Zimbabwe, Africa", -19.010211, 29.847396, 240.0, 60, 40, R.raw.map_country_labels);
        africaQuestions.put(5, temp_map);

        temp_map = new MapTarget(MainActivity.Category.AFRICA, 3
                , "Place a marker on the northern end of Lake Tanganyika."
                , "Lake Tanganyika, Northern End", -3.343601, 29.206408, 80.0, 60, 48, R.raw.map);
        africaQuestions.put(6, temp_map);

        // Asks for the northern end of a canal. As with the lake tips elsewhere, the coordinates
        // mark that end, not the canal's midpoint.
        temp_map = new MapTarget(MainActivity.Category.AFRICA, 3
                , "Place a marker on the northern end of the Suez Canal."
                , "Suez Canal, Northern End", 31.262582, 32.316197, 80.0, 60, 56, R.raw.map);
        africaQuestions.put(7, temp_map);

        temp_map = new MapTarget(MainActivity.Category.AFRICA, 3
                , "Where is the capital of the country of South Africa?"
                , "Pretoria, South Africa", -25.745285, 28.213904, 80.0, 60, 64, R.raw.map);
        africaQuestions.put(8, temp_map);

        temp_map = new MapTarget(MainActivity.Category.AFRICA, 3
                , "Place a marker in the middle of the country containing Mount Kilimanjaro, Africa's highest mountain."
                , "Tanzania, Africa", -6.309437, 35.136535, 240.0, 60, 72, R.raw.map_country_labels);
        africaQuestions.put(9, temp_map);

        temp_map = new MapTarget(MainActivity.Category.AFRICA, 3
                , "Where is the Aswan Dam?"
                , "Aswan Dam, Egypt", 23.971024, 32.877259, 80.0, 60, 80, R.raw.map);
        africaQuestions.put(10, temp_map);

        temp_map = new MapTarget(MainActivity.Category.AFRICA, 3
                , "Where was the ancient Library of Alexandria?"
                , "Alexandria, Egypt", 31.200320, 29.913094, 80.0, 60, 88, R.raw.map);
        africaQuestions.put(11, temp_map);

        temp_map = new MapTarget(MainActivity.Category.AFRICA, 3
                , "1942 classic Humphrey Bogart movie named for this city in Africa."
                , "Casablanca, Morocco", 33.575353, -7.601125, 80.0, 60, 96, R.raw.map);
        africaQuestions.put(12, temp_map);

        // Passes 640.0, the second largest seventh argument in the file after ASIA key 15's 720.0.
        temp_map = new MapTarget(MainActivity.Category.AFRICA, 3
                , "Place a marker on or near Timbuktu."
                , "Timbuktu, Mali", 16.773188, -3.005805, 640.0, 60, 104, R.raw.map);
        africaQuestions.put(13, temp_map);

        // Asks for a country centre but passes R.raw.map, unlike keys 5 and 9. The resource is
        // chosen per entry and is not derived from the prompt's wording.
        temp_map = new MapTarget(MainActivity.Category.AFRICA, 3
                , "The animals, indri and aye aye, are found ONLY in one African country.  Place a marker in the country's center."
                , "Madagascar", -19.750593, 46.434844, 480.0, 60, 112, R.raw.map);
        africaQuestions.put(14, temp_map);

        temp_map = new MapTarget(MainActivity.Category.AFRICA, 3
                , "Place a marker in the middle of the Nile Delta."
                , "Nile Delta, Egypt", 30.981979, 31.193516, 120.0, 60, 120, R.raw.map);
        // The last put. After loadQuestions returns, each of the eight filled maps holds 15
        // entries, and size() returns 15 for each of them.
        africaQuestions.put(15, temp_map);

    }
}
