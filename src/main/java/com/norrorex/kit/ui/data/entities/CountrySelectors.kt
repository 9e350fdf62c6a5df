package com.norrorex.kit.ui.data.entities

import java.util.Locale

/**
 * ISO country code and international dialling code of each country the phone prefix selector
 * offers (North American numbering plan countries all dial +1).
 */
private const val DIAL_CODES =
    "AD+376,AE+971,AF+93,AL+355,AM+374,AO+244,AR+54,AT+43,AU+61,AW+297,AZ+994,BA+387,BD+880," +
    "BE+32,BF+226,BG+359,BH+973,BI+257,BJ+229,BO+591,BR+55,BW+267,BY+375,BZ+501,CA+1,CD+243," +
    "CF+236,CG+242,CH+41,CI+225,CL+56,CM+237,CN+86,CO+57,CR+506,CU+53,CV+238,CW+599,CY+357," +
    "CZ+420,DE+49,DJ+253,DK+45,DO+1,DZ+213,EC+593,EE+372,EG+20,ER+291,ES+34,ET+251,FI+358,FR+33," +
    "GA+241,GB+44,GE+995,GH+233,GI+350,GM+220,GN+224,GQ+240,GR+30,GT+502,GW+245,HK+852,HN+504," +
    "HR+385,HT+509,HU+36,ID+62,IE+353,IL+972,IN+91,IQ+964,IR+98,IS+354,IT+39,JM+1,JO+962,JP+81," +
    "KE+254,KG+996,KH+855,KM+269,KR+82,KW+965,KZ+7,LB+961,LI+423,LK+94,LT+370,LU+352,LV+371," +
    "LY+218,MA+212,MC+377,MD+373,ME+382,MG+261,MK+389,ML+223,MN+976,MR+222,MT+356,MU+230,MW+265," +
    "MX+52,MY+60,MZ+258,NA+264,NE+227,NG+234,NI+505,NL+31,NO+47,NP+977,NZ+64,OM+968,PA+507," +
    "PE+51,PH+63,PK+92,PL+48,PR+1,PT+351,PY+595,QA+974,RO+40,RS+381,RU+7,RW+250,SA+966,SD+249," +
    "SE+46,SG+65,SI+386,SK+421,SN+221,SV+503,SY+963,TD+235,TG+228,TH+66,TN+216,TR+90,TW+886," +
    "TZ+255,UA+380,UG+256,US+1,UY+598,UZ+998,VE+58,VN+84,YE+967,ZA+27,ZM+260,ZW+263"

/**
 * The countries for the phone prefix selector, named in the device language and sorted by name.
 */
fun countrySelectors(locale: Locale = Locale.getDefault()): List<CountrySelector> =
    DIAL_CODES.split(",").map { entry ->
        val code = entry.substringBefore("+")
        CountrySelector(
            name = Locale("", code).getDisplayCountry(locale),
            dial_code = "+" + entry.substringAfter("+"),
            code = code
        )
    }.sortedBy { it.name }
