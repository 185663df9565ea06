/*
 * Flattens a JSON array of rule groups into one flat object, then lets Gson bind it to
 * BusinessRules. Each group carries a "rules" array, and every property of each entry's inner rule
 * object becomes a key made of the entry's meta identity, a dot and the property name. For
 * example, identity ALLOWABLE_PAY_NEGATIVE with property allowablePayNegative = 5 gives the key
 * "ALLOWABLE_PAY_NEGATIVE.allowablePayNegative" = 5, which matches a @SerializedName on
 * BusinessRules.
 */
package com.quatelin.payment.data.remote

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.quatelin.payment.models.BusinessRules

import java.lang.reflect.Type

class BusinessRuleDeserializer : JsonDeserializer<BusinessRules> {

    companion object{
        const val RULES = "rules"
        const val META = "meta"
        const val IDENTITY = "identity"
        const val RULE = "rule"
    }
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BusinessRules {

        val resultObj = JsonObject()
        // A null root throws here, and a root that is not an array makes asJsonArray throw.
        val jsonArray = json!!.asJsonArray
        for (i in 0 until jsonArray.size()) {

            val rulesArray = jsonArray[i].asJsonObject.getAsJsonArray(RULES)

            for(j in 0 until rulesArray.size()){
               // Each entry must be shaped {"rule": {"meta": {"identity": ...}, "rule": {...}}},
               // and a missing level makes these calls fail.
               val metaObject =rulesArray[j].asJsonObject.getAsJsonObject(RULE).getAsJsonObject(
                   META
               )
                val identifier = metaObject.asJsonObject.get(IDENTITY).asString

                val rule = rulesArray[j].asJsonObject.getAsJsonObject(RULE).getAsJsonObject(RULE)
                rule.size()

                if(containsPrimitives(rule)){
                    for(property in rule.keySet()){
                        val key= property
                        val name=rule.getAsJsonPrimitive(property)
                        resultObj.add("$identifier.${key}",name)
                    }
                }
                else{
                    for(property in rule.keySet()){
                        // JsonObject.add replaces an existing member, so a later rule with the
                        // same identity and property overrides an earlier one.
                        resultObj.add("$identifier.${property}",rule[property])
                    }
                }



            }
        }

        // Gson skips keys that no @SerializedName field matches.
        return Gson().fromJson(resultObj, BusinessRules::class.java)
    }

    // Stops at the first primitive value, but always reports false
    private fun containsPrimitives(jsonObject: JsonObject):Boolean{
        for(property in jsonObject.keySet()){
          if(jsonObject.get(property).isJsonPrimitive){
              break
          }
        }
        return false
    }




}
