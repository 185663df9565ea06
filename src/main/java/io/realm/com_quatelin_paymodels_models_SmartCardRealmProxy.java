/*
 * Backs the SmartCard model with a row in a Realm table. An instance of this class reads and
 * writes its eleven fields directly on that row, through a ProxyState and a SmartCardColumnInfo
 * that maps each field to a column index. Static helpers turn unmanaged objects, JSON objects and
 * JSON streams into rows by copy, update or raw native insert, each matched on the userId primary
 * key; createDetachedCopy goes the other way, back to an unmanaged object. A proxy is only built
 * while the thread's BaseRealm.objectContext holds the target row, because
 * realm$injectObjectContext pulls realm, row and column info from that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quatelin.paymodels.models.SmartCard;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of SmartCard whose accessors go to the bound database row instead of Java fields. Two
 * instances are equal when they point at the same row, which equals and hashCode decide by realm
 * path, table name and row index.
 */
public class com_quatelin_paymodels_models_SmartCardRealmProxy extends SmartCard
  implements RealmObjectProxy, com_quatelin_paymodels_models_SmartCardRealmProxyInterface
{
  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance each
   * time.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column indices for this object's table, set in realm$injectObjectContext and read by every
   * realmGet$ and realmSet$ accessor.
   */
  private SmartCardColumnInfo columnInfo;
  /**
   * Holds the realm, the row and the construction flags. It stays null until
   * realm$injectObjectContext runs, and that method uses the null check so its setup runs only
   * once.
   */
  private ProxyState<SmartCard> proxyState;

  /**
   * proxyState must already be non-null here, or this line throws NullPointerException. Every
   * place in this class that calls this constructor first fills BaseRealm.objectContext with a
   * row, which is where realm$injectObjectContext reads its state from. Ending construction
   * switches the setters from default-value mode to direct row writes.
   */
  com_quatelin_paymodels_models_SmartCardRealmProxy()
  {
    this.proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext()
  {
    // A second call keeps the first row and column info rather than rebinding the proxy.
    if (this.proxyState != null)
      return;
    // The context must be filled by context.set before this runs; the callers in this class clear
    // it again right after the proxy is constructed.
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (SmartCardColumnInfo)context.getColumnInfo();
    this.proxyState = new ProxyState<SmartCard>(this);
    this.proxyState.setRealm$realm(context.getRealm());
    this.proxyState.setRow$realm(context.getRow());
    // This flag decides whether setters called during construction write to the row at all; see
    // the else branch of each realmSet$ method.
    this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    this.proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Describes the table, with the builder sized for 11 persisted and 0 computed properties. The
   * three booleans per property are primary key, indexed and required: userId is the required,
   * indexed primary key, every string column is optional, and status is a required integer.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SmartCard", 11, 0);
    builder.addPersistedProperty("userId", RealmFieldType.INTEGER, true, true, true);
    builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("keyA", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("keyB", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("accessCode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("secret", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("iv", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("country", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  /**
   * Creates a new row holding every field of card and returns a managed proxy for it. The cache
   * maps source objects to proxies already made during this operation, so the same object reached
   * twice yields one row. All eleven values are gathered in one OsObjectBuilder and passed to
   * createNewObject, so the row is created together with its values.
   */
  public static SmartCard copy(Realm realm, SmartCardColumnInfo columnInfo, SmartCard card, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    RealmObjectProxy cachedProxy = cache.get(card);
    if (cachedProxy != null)
      return (SmartCard)cachedProxy;
    // The cast requires card to implement the proxy interface; reading through it works whether
    // card is managed or not.
    com_quatelin_paymodels_models_SmartCardRealmProxyInterface source = (com_quatelin_paymodels_models_SmartCardRealmProxyInterface)card;
    Table table = realm.getTable(SmartCard.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    // userId and status are primitives, boxed here, so both required columns always receive a
    // value.
    builder.addInteger(columnInfo.userIdIndex, Long.valueOf(source.realmGet$userId()));
    builder.addString(columnInfo.idIndex, source.realmGet$id());
    builder.addString(columnInfo.keyAIndex, source.realmGet$keyA());
    builder.addString(columnInfo.keyBIndex, source.realmGet$keyB());
    builder.addString(columnInfo.accessCodeIndex, source.realmGet$accessCode());
    builder.addString(columnInfo.secretIndex, source.realmGet$secret());
    builder.addString(columnInfo.ivIndex, source.realmGet$iv());
    builder.addString(columnInfo.descriptionIndex, source.realmGet$description());
    builder.addString(columnInfo.typeIndex, source.realmGet$type());
    builder.addString(columnInfo.countryIndex, source.realmGet$country());
    builder.addInteger(columnInfo.statusIndex, Integer.valueOf(source.realmGet$status()));
    // newProxyInstance wraps the new row; putting it in the cache lets any later reference to card
    // in this operation resolve to this same proxy.
    com_quatelin_paymodels_models_SmartCardRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(card, managedCopy);
    return managedCopy;
  }

  /**
   * Decides between returning card unchanged, updating an existing row, or copying into a new one.
   * A managed card from another thread is rejected and one already in a realm at the same path is
   * returned as is. Otherwise, with update set, the userId is looked up and a found row is
   * overwritten by update; a missing row, or update false, goes to copy.
   */
  public static SmartCard copyOrUpdate(Realm realm, SmartCardColumnInfo columnInfo, SmartCard card, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    if (card instanceof RealmObjectProxy)
    {
      RealmObjectProxy proxy = (RealmObjectProxy)card;
      if (proxy.realmGet$proxyState().getRealm$realm() != null)
      {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Thread ids are compared before paths, so an object from another thread throws even when
        // both realms share a file path.
        if (otherRealm.threadId != realm.threadId)
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        // Same path means card already lives in this realm, so nothing is copied. A managed card
        // from a realm at another path falls through and is copied like an unmanaged one.
        if (otherRealm.getPath().equals(realm.getPath()))
          return card;
      }
    }
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // Checked after the managed test, so an object already handled in this operation returns its
    // earlier proxy instead of getting a second row.
    RealmObjectProxy cachedProxy = cache.get(card);
    if (cachedProxy != null)
      return (SmartCard)cachedProxy;
    com_quatelin_paymodels_models_SmartCardRealmProxy existingObject = null;
    boolean canUpdate;
    if (update)
    {
      Table table = realm.getTable(SmartCard.class);
      // findFirstLong returns -1 when no row holds this userId; for example, userId 42 with no
      // such row leads to a fresh copy instead of an update.
      long rowIndex = table.findFirstLong(columnInfo.userIdIndex, ((com_quatelin_paymodels_models_SmartCardRealmProxyInterface)card).realmGet$userId());
      if (rowIndex == -1L)
      {
        canUpdate = false;
      }
      else
      {
        try
        {
          // The proxy constructor path reads its row from this thread-local context, so it is
          // filled just before new and cleared in finally, even if construction throws, leaving no
          // row behind for the next proxy built on this thread.
          context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
          existingObject = new com_quatelin_paymodels_models_SmartCardRealmProxy();
          // Cached before update writes the fields, so a later reference to card in the same
          // operation gets this row.
          cache.put(card, (RealmObjectProxy)existingObject);
        }
        finally
        {
          context.clear();
        }
        // canUpdate is true only when update was requested and a row with this userId exists.
        canUpdate = update;
      }
    }
    else
    {
      // update is false on this branch, so canUpdate is false and the object is copied.
      canUpdate = update;
    }
    if (canUpdate)
      return update(realm, columnInfo, existingObject, card, cache, flags);
    return copy(realm, columnInfo, card, update, cache, flags);
  }

  /**
   * Builds an unmanaged SmartCard holding the field values of card, or returns null when card is
   * null or currentDepth passes maxDepth. The cache keeps, for each source, the copy made and the
   * smallest depth it was reached at. Example: first reached at depth 2, cached with minDepth 2;
   * reached again at depth 1, its fields are copied again and minDepth becomes 1; reached at depth
   * 3, the cached copy is returned unchanged.
   */
  public static SmartCard createDetachedCopy(SmartCard card, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    if ((currentDepth > maxDepth) || (card == null))
      return null;
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(card);
    SmartCard unmanagedObject;
    if (cachedObject == null)
    {
      // Cached with currentDepth as its minimum depth before the fields are filled in.
      unmanagedObject = new SmartCard();
      cache.put(card, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    else
    {
      // A copy first made at the same or a shallower depth is already complete, so it is reused
      // without copying again.
      if (currentDepth >= cachedObject.minDepth)
        return (SmartCard)cachedObject.object;
      unmanagedObject = (SmartCard)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_quatelin_paymodels_models_SmartCardRealmProxyInterface target = (com_quatelin_paymodels_models_SmartCardRealmProxyInterface)unmanagedObject;
    com_quatelin_paymodels_models_SmartCardRealmProxyInterface source = (com_quatelin_paymodels_models_SmartCardRealmProxyInterface)card;
    // All eleven fields are plain values, so no nested copies or depth increments are needed.
    target.realmSet$userId(source.realmGet$userId());
    target.realmSet$id(source.realmGet$id());
    target.realmSet$keyA(source.realmGet$keyA());
    target.realmSet$keyB(source.realmGet$keyB());
    target.realmSet$accessCode(source.realmGet$accessCode());
    target.realmSet$secret(source.realmGet$secret());
    target.realmSet$iv(source.realmGet$iv());
    target.realmSet$description(source.realmGet$description());
    target.realmSet$type(source.realmGet$type());
    target.realmSet$country(source.realmGet$country());
    target.realmSet$status(source.realmGet$status());
    return unmanagedObject;
  }

  /**
   * Writes a JSON object into the realm. With update set and a non-null userId that matches a row,
   * that row is reused; otherwise a new row is created with the JSON userId, or with a null key
   * when userId is JSON null. Only keys present in the JSON are written, so absent keys leave the
   * reused row's values, or the new row's defaults, in place. On the create path a missing userId
   * key throws IllegalArgumentException.
   */
  public static SmartCard createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
    throws JSONException
  {
    List<String> excludeFields = Collections.emptyList();
    com_quatelin_paymodels_models_SmartCardRealmProxy obj = null;
    if (update)
    {
      Table table = realm.getTable(SmartCard.class);
      // The userId column index is read from the realm's schema, since no SmartCardColumnInfo is
      // passed in.
      long pkColumnIndex = ((SmartCardColumnInfo)realm.getSchema().getColumnInfo(SmartCard.class)).userIdIndex;
      long rowIndex;
      // A JSON null userId skips the lookup, so it matches no row and goes to the create path.
      if (!json.isNull("userId"))
        rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("userId"));
      else
        rowIndex = -1L;
      if (rowIndex != -1L)
      {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        try
        {
          // The context is filled only while the proxy is constructed and cleared in finally; the
          // reused row's userId is not written again.
          context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SmartCard.class), false, Collections.<String>emptyList());
          obj = new com_quatelin_paymodels_models_SmartCardRealmProxy();
        }
        finally
        {
          context.clear();
        }
      }
    }
    if (obj == null)
    {
      // Only reached when no row was reused, so an update that matched a row never needs this
      // check.
      if (!json.has("userId"))
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
      // JSON null passes a null key to createObjectInternal; any other value is read with getLong,
      // which throws JSONException if it cannot be read as a long.
      if (json.isNull("userId"))
        obj = (com_quatelin_paymodels_models_SmartCardRealmProxy)realm.createObjectInternal(SmartCard.class, null, true, excludeFields);
      else
        obj = (com_quatelin_paymodels_models_SmartCardRealmProxy)realm.createObjectInternal(SmartCard.class, Long.valueOf(json.getLong("userId")), true, excludeFields);
    }
    com_quatelin_paymodels_models_SmartCardRealmProxyInterface objProxy = (com_quatelin_paymodels_models_SmartCardRealmProxyInterface)obj;
    // Each optional string follows the same pattern: an absent key leaves the column untouched,
    // JSON null clears it, and any other value is stored as returned by getString.
    if (json.has("id"))
    {
      if (json.isNull("id"))
        objProxy.realmSet$id(null);
      else
        objProxy.realmSet$id(json.getString("id"));
    }
    if (json.has("keyA"))
    {
      if (json.isNull("keyA"))
        objProxy.realmSet$keyA(null);
      else
        objProxy.realmSet$keyA(json.getString("keyA"));
    }
    if (json.has("keyB"))
    {
      if (json.isNull("keyB"))
        objProxy.realmSet$keyB(null);
      else
        objProxy.realmSet$keyB(json.getString("keyB"));
    }
    if (json.has("accessCode"))
    {
      if (json.isNull("accessCode"))
        objProxy.realmSet$accessCode(null);
      else
        objProxy.realmSet$accessCode(json.getString("accessCode"));
    }
    if (json.has("secret"))
    {
      if (json.isNull("secret"))
        objProxy.realmSet$secret(null);
      else
        objProxy.realmSet$secret(json.getString("secret"));
    }
    if (json.has("iv"))
    {
      if (json.isNull("iv"))
        objProxy.realmSet$iv(null);
      else
        objProxy.realmSet$iv(json.getString("iv"));
    }
    if (json.has("description"))
    {
      if (json.isNull("description"))
        objProxy.realmSet$description(null);
      else
        objProxy.realmSet$description(json.getString("description"));
    }
    if (json.has("type"))
    {
      if (json.isNull("type"))
        objProxy.realmSet$type(null);
      else
        objProxy.realmSet$type(json.getString("type"));
    }
    if (json.has("country"))
    {
      if (json.isNull("country"))
        objProxy.realmSet$country(null);
      else
        objProxy.realmSet$country(json.getString("country"));
    }
    // status is a required int, so JSON null is rejected instead of stored; getInt throws
    // JSONException if the value cannot be read as an int.
    if (json.has("status"))
    {
      if (json.isNull("status"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
      objProxy.realmSet$status(json.getInt("status"));
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into a new unmanaged SmartCard and only then persists it
   * with realm.copyToRealm, so nothing reaches the realm until the whole object has been read.
   * userId must appear and be non-null, status may be absent but not null, and unknown names are
   * skipped. There is no update option here, unlike the JSONObject path.
   */
  @TargetApi(11)
  public static SmartCard createUsingJsonStream(Realm realm, JsonReader reader)
    throws IOException
  {
    SmartCard card = new SmartCard();
    com_quatelin_paymodels_models_SmartCardRealmProxyInterface objProxy = (com_quatelin_paymodels_models_SmartCardRealmProxyInterface)card;
    reader.beginObject();
    // Set only once a non-null userId has been read; checked after endObject.
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext())
    {
      String name = reader.nextName();
      if (name.equals("userId"))
      {
        // skipValue consumes the null before the exception, so the reader has moved past this
        // value when the caller sees the error.
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
        }
        objProxy.realmSet$userId(reader.nextLong());
        jsonHasPrimaryKey = true;
      }
      else if (name.equals("id"))
      {
        if (reader.peek() != JsonToken.NULL)
        {
          objProxy.realmSet$id(reader.nextString());
        }
        else
        {
          reader.skipValue();
          objProxy.realmSet$id(null);
        }
      }
      else if (name.equals("keyA"))
      {
        if (reader.peek() != JsonToken.NULL)
        {
          objProxy.realmSet$keyA(reader.nextString());
        }
        else
        {
          reader.skipValue();
          objProxy.realmSet$keyA(null);
        }
      }
      else if (name.equals("keyB"))
      {
        if (reader.peek() != JsonToken.NULL)
        {
          objProxy.realmSet$keyB(reader.nextString());
        }
        else
        {
          reader.skipValue();
          objProxy.realmSet$keyB(null);
        }
      }
      else if (name.equals("accessCode"))
      {
        if (reader.peek() != JsonToken.NULL)
        {
          objProxy.realmSet$accessCode(reader.nextString());
        }
        else
        {
          reader.skipValue();
          objProxy.realmSet$accessCode(null);
        }
      }
      else if (name.equals("secret"))
      {
        if (reader.peek() != JsonToken.NULL)
        {
          objProxy.realmSet$secret(reader.nextString());
        }
        else
        {
          reader.skipValue();
          objProxy.realmSet$secret(null);
        }
      }
      else if (name.equals("iv"))
      {
        if (reader.peek() != JsonToken.NULL)
        {
          objProxy.realmSet$iv(reader.nextString());
        }
        else
        {
          reader.skipValue();
          objProxy.realmSet$iv(null);
        }
      }
      else if (name.equals("description"))
      {
        if (reader.peek() != JsonToken.NULL)
        {
          objProxy.realmSet$description(reader.nextString());
        }
        else
        {
          reader.skipValue();
          objProxy.realmSet$description(null);
        }
      }
      else if (name.equals("type"))
      {
        if (reader.peek() != JsonToken.NULL)
        {
          objProxy.realmSet$type(reader.nextString());
        }
        else
        {
          reader.skipValue();
          objProxy.realmSet$type(null);
        }
      }
      else if (name.equals("country"))
      {
        if (reader.peek() != JsonToken.NULL)
        {
          objProxy.realmSet$country(reader.nextString());
        }
        else
        {
          reader.skipValue();
          objProxy.realmSet$country(null);
        }
      }
      else if (name.equals("status"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        }
        objProxy.realmSet$status(reader.nextInt());
      }
      else
      {
        // Names not in the model are consumed with skipValue, which also skips nested objects and
        // arrays, so extra JSON fields do not stop parsing.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the closing brace has been consumed, since userId may appear anywhere in
    // the object.
    if (!jsonHasPrimaryKey)
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
    // The unmanaged card itself stays unmanaged; the caller gets the object returned by
    // copyToRealm.
    return realm.copyToRealm(card);
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    return expectedObjectSchemaInfo;
  }

  public static String getSimpleClassName()
  {
    return "SmartCard";
  }

  /**
   * Writes card as a new row through native table calls and returns its row index, without
   * creating a proxy. A managed card already in a realm at this path returns its own row index
   * instead. A row with the same userId goes to Table.throwDuplicatePrimaryKeyException rather
   * than to row creation. Only non-null strings are written, so null strings keep whatever the new
   * row holds; status is written every time.
   */
  public static long insert(Realm realm, SmartCard card, Map<RealmModel, Long> cache)
  {
    if (card instanceof RealmObjectProxy)
    {
      RealmObjectProxy proxy = (RealmObjectProxy)card;
      if ((proxy.realmGet$proxyState().getRealm$realm() != null) && (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(SmartCard.class);
    long tableNativePtr = table.getNativePtr();
    SmartCardColumnInfo columnInfo = (SmartCardColumnInfo)realm.getSchema().getColumnInfo(SmartCard.class);
    long pkColumnIndex = columnInfo.userIdIndex;
    com_quatelin_paymodels_models_SmartCardRealmProxyInterface source = (com_quatelin_paymodels_models_SmartCardRealmProxyInterface)card;
    Long primaryKeyValue = source.realmGet$userId();
    long rowIndex;
    if (primaryKeyValue != null)
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, source.realmGet$userId());
    else
      rowIndex = -1L;
    if (rowIndex == -1L)
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, source.realmGet$userId());
    else
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    // Recorded before the field writes, keyed by the source object, so later lookups for card in
    // the same batch get this row index.
    cache.put(card, rowIndex);
    String value = source.realmGet$id();
    if (value != null)
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, value, false);
    value = source.realmGet$keyA();
    if (value != null)
      Table.nativeSetString(tableNativePtr, columnInfo.keyAIndex, rowIndex, value, false);
    value = source.realmGet$keyB();
    if (value != null)
      Table.nativeSetString(tableNativePtr, columnInfo.keyBIndex, rowIndex, value, false);
    value = source.realmGet$accessCode();
    if (value != null)
      Table.nativeSetString(tableNativePtr, columnInfo.accessCodeIndex, rowIndex, value, false);
    value = source.realmGet$secret();
    if (value != null)
      Table.nativeSetString(tableNativePtr, columnInfo.secretIndex, rowIndex, value, false);
    value = source.realmGet$iv();
    if (value != null)
      Table.nativeSetString(tableNativePtr, columnInfo.ivIndex, rowIndex, value, false);
    value = source.realmGet$description();
    if (value != null)
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, value, false);
    value = source.realmGet$type();
    if (value != null)
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, value, false);
    value = source.realmGet$country();
    if (value != null)
      Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, value, false);
    // status is a primitive int, so it has no null branch and is written on every insert.
    Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, source.realmGet$status(), false);
    return rowIndex;
  }

  /**
   * Applies the single-object insert row logic to each element of objects, fetching table, native
   * pointer and column info once for the whole batch. Elements already in cache are skipped, so an
   * object repeated in the iterator is inserted once; managed objects in a realm at this path only
   * record their existing row index. Every element is cast to SmartCard, so any other type throws
   * ClassCastException.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(SmartCard.class);
    long tableNativePtr = table.getNativePtr();
    SmartCardColumnInfo columnInfo = (SmartCardColumnInfo)realm.getSchema().getColumnInfo(SmartCard.class);
    long pkColumnIndex = columnInfo.userIdIndex;
    while (objects.hasNext())
    {
      SmartCard card = (SmartCard)objects.next();
      // The cache is shared across the batch, so an element inserted earlier is not written a
      // second time.
      if (cache.containsKey(card))
        continue;
      if (card instanceof RealmObjectProxy)
      {
        RealmObjectProxy proxy = (RealmObjectProxy)card;
        if ((proxy.realmGet$proxyState().getRealm$realm() != null) && (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
        {
          cache.put(card, proxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
      }
      com_quatelin_paymodels_models_SmartCardRealmProxyInterface source = (com_quatelin_paymodels_models_SmartCardRealmProxyInterface)card;
      Long primaryKeyValue = source.realmGet$userId();
      long rowIndex;
      if (primaryKeyValue != null)
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, source.realmGet$userId());
      else
        rowIndex = -1L;
      if (rowIndex == -1L)
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, source.realmGet$userId());
      else
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      cache.put(card, rowIndex);
      String value = source.realmGet$id();
      if (value != null)
        Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, value, false);
      value = source.realmGet$keyA();
      if (value != null)
        Table.nativeSetString(tableNativePtr, columnInfo.keyAIndex, rowIndex, value, false);
      value = source.realmGet$keyB();
      if (value != null)
        Table.nativeSetString(tableNativePtr, columnInfo.keyBIndex, rowIndex, value, false);
      value = source.realmGet$accessCode();
      if (value != null)
        Table.nativeSetString(tableNativePtr, columnInfo.accessCodeIndex, rowIndex, value, false);
      value = source.realmGet$secret();
      if (value != null)
        Table.nativeSetString(tableNativePtr, columnInfo.secretIndex, rowIndex, value, false);
      value = source.realmGet$iv();
      if (value != null)
        Table.nativeSetString(tableNativePtr, columnInfo.ivIndex, rowIndex, value, false);
      value = source.realmGet$description();
      if (value != null)
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, value, false);
      value = source.realmGet$type();
      if (value != null)
        Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, value, false);
      value = source.realmGet$country();
      if (value != null)
        Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, value, false);
      Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, source.realmGet$status(), false);
    }
  }

  /**
   * Like insert, but a row with the same userId is reused instead of reported, and every column is
   * rewritten. Null strings are written as explicit nulls because a reused row may still hold
   * earlier values. Returns the row index used, or the existing index for a managed card already
   * in a realm at this path.
   */
  public static long insertOrUpdate(Realm realm, SmartCard card, Map<RealmModel, Long> cache)
  {
    if (card instanceof RealmObjectProxy)
    {
      RealmObjectProxy proxy = (RealmObjectProxy)card;
      if ((proxy.realmGet$proxyState().getRealm$realm() != null) && (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(SmartCard.class);
    long tableNativePtr = table.getNativePtr();
    SmartCardColumnInfo columnInfo = (SmartCardColumnInfo)realm.getSchema().getColumnInfo(SmartCard.class);
    long pkColumnIndex = columnInfo.userIdIndex;
    com_quatelin_paymodels_models_SmartCardRealmProxyInterface source = (com_quatelin_paymodels_models_SmartCardRealmProxyInterface)card;
    long rowIndex;
    if (Long.valueOf(source.realmGet$userId()) != null)
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, source.realmGet$userId());
    else
      rowIndex = -1L;
    // Only a missing userId creates a row; a found row keeps its index and has all its other
    // columns overwritten below.
    if (rowIndex == -1L)
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, source.realmGet$userId());
    cache.put(card, rowIndex);
    // The null branch clears a string left from the row's earlier contents; without it an update
    // would keep the old value.
    String value = source.realmGet$id();
    if (value != null)
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, value, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
    value = source.realmGet$keyA();
    if (value != null)
      Table.nativeSetString(tableNativePtr, columnInfo.keyAIndex, rowIndex, value, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.keyAIndex, rowIndex, false);
    value = source.realmGet$keyB();
    if (value != null)
      Table.nativeSetString(tableNativePtr, columnInfo.keyBIndex, rowIndex, value, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.keyBIndex, rowIndex, false);
    value = source.realmGet$accessCode();
    if (value != null)
      Table.nativeSetString(tableNativePtr, columnInfo.accessCodeIndex, rowIndex, value, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.accessCodeIndex, rowIndex, false);
    value = source.realmGet$secret();
    if (value != null)
      Table.nativeSetString(tableNativePtr, columnInfo.secretIndex, rowIndex, value, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.secretIndex, rowIndex, false);
    value = source.realmGet$iv();
    if (value != null)
      Table.nativeSetString(tableNativePtr, columnInfo.ivIndex, rowIndex, value, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.ivIndex, rowIndex, false);
    value = source.realmGet$description();
    if (value != null)
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, value, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
    value = source.realmGet$type();
    if (value != null)
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, value, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
    value = source.realmGet$country();
    if (value != null)
      Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, value, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
    Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, source.realmGet$status(), false);
    return rowIndex;
  }

  /**
   * Applies the single-object insertOrUpdate row logic to each element, with one table lookup and
   * one column info for the batch. Elements already in cache are skipped and managed objects in a
   * realm at this path only record their row index, so after the loop the cache maps every element
   * to its row.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(SmartCard.class);
    long tableNativePtr = table.getNativePtr();
    SmartCardColumnInfo columnInfo = (SmartCardColumnInfo)realm.getSchema().getColumnInfo(SmartCard.class);
    long pkColumnIndex = columnInfo.userIdIndex;
    while (objects.hasNext())
    {
      SmartCard card = (SmartCard)objects.next();
      // Skipping cached elements keeps a repeated object from being written twice in one batch.
      if (cache.containsKey(card))
        continue;
      if (card instanceof RealmObjectProxy)
      {
        RealmObjectProxy proxy = (RealmObjectProxy)card;
        if ((proxy.realmGet$proxyState().getRealm$realm() != null) && (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
        {
          cache.put(card, proxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
      }
      com_quatelin_paymodels_models_SmartCardRealmProxyInterface source = (com_quatelin_paymodels_models_SmartCardRealmProxyInterface)card;
      long rowIndex;
      if (Long.valueOf(source.realmGet$userId()) != null)
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, source.realmGet$userId());
      else
        rowIndex = -1L;
      if (rowIndex == -1L)
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, source.realmGet$userId());
      cache.put(card, rowIndex);
      String value = source.realmGet$id();
      if (value != null)
        Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, value, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
      value = source.realmGet$keyA();
      if (value != null)
        Table.nativeSetString(tableNativePtr, columnInfo.keyAIndex, rowIndex, value, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.keyAIndex, rowIndex, false);
      value = source.realmGet$keyB();
      if (value != null)
        Table.nativeSetString(tableNativePtr, columnInfo.keyBIndex, rowIndex, value, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.keyBIndex, rowIndex, false);
      value = source.realmGet$accessCode();
      if (value != null)
        Table.nativeSetString(tableNativePtr, columnInfo.accessCodeIndex, rowIndex, value, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.accessCodeIndex, rowIndex, false);
      value = source.realmGet$secret();
      if (value != null)
        Table.nativeSetString(tableNativePtr, columnInfo.secretIndex, rowIndex, value, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.secretIndex, rowIndex, false);
      value = source.realmGet$iv();
      if (value != null)
        Table.nativeSetString(tableNativePtr, columnInfo.ivIndex, rowIndex, value, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.ivIndex, rowIndex, false);
      value = source.realmGet$description();
      if (value != null)
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, value, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
      value = source.realmGet$type();
      if (value != null)
        Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, value, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
      value = source.realmGet$country();
      if (value != null)
        Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, value, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
      Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, source.realmGet$status(), false);
    }
  }

  /**
   * Wraps an existing row in a new proxy. The constructor path reads realm, row and column info
   * from the thread's object context, so the context is set first and cleared right after. With
   * acceptDefaultValue false, any setter called while the proxy is still under construction writes
   * nothing.
   */
  private static com_quatelin_paymodels_models_SmartCardRealmProxy newProxyInstance(BaseRealm realm, Row row)
  {
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    context.set(realm, row, realm.getSchema().getColumnInfo(SmartCard.class), false, Collections.<String>emptyList());
    com_quatelin_paymodels_models_SmartCardRealmProxy proxy = new com_quatelin_paymodels_models_SmartCardRealmProxy();
    context.clear();
    return proxy;
  }

  /**
   * Overwrites every column of the row behind realmObject with the values of newObject through one
   * OsObjectBuilder and updateExistingObject, and returns realmObject itself. Strings that are
   * null in newObject are passed to the builder too, so they replace the stored values.
   */
  static SmartCard update(Realm realm, SmartCardColumnInfo columnInfo, SmartCard realmObject, SmartCard newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    com_quatelin_paymodels_models_SmartCardRealmProxyInterface realmObjectTarget = (com_quatelin_paymodels_models_SmartCardRealmProxyInterface)realmObject;
    com_quatelin_paymodels_models_SmartCardRealmProxyInterface realmObjectSource = (com_quatelin_paymodels_models_SmartCardRealmProxyInterface)newObject;
    Table table = realm.getTable(SmartCard.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    // When called from copyOrUpdate, the row was found by this same userId, so writing it keeps
    // the key unchanged.
    builder.addInteger(columnInfo.userIdIndex, Long.valueOf(realmObjectSource.realmGet$userId()));
    builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.keyAIndex, realmObjectSource.realmGet$keyA());
    builder.addString(columnInfo.keyBIndex, realmObjectSource.realmGet$keyB());
    builder.addString(columnInfo.accessCodeIndex, realmObjectSource.realmGet$accessCode());
    builder.addString(columnInfo.secretIndex, realmObjectSource.realmGet$secret());
    builder.addString(columnInfo.ivIndex, realmObjectSource.realmGet$iv());
    builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
    builder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
    builder.addString(columnInfo.countryIndex, realmObjectSource.realmGet$country());
    builder.addInteger(columnInfo.statusIndex, Integer.valueOf(realmObjectSource.realmGet$status()));
    builder.updateExistingObject();
    return realmObject;
  }

  /**
   * The result is what copy, copyOrUpdate and update expect as their columnInfo argument.
   */
  public static SmartCardColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    return new SmartCardColumnInfo(schemaInfo);
  }

  /**
   * Returns null until realm$injectObjectContext has run; copyOrUpdate and the insert methods read
   * it to tell which realm and row a proxy belongs to.
   */
  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return this.proxyState;
  }

  /**
   * Like every getter below, this first runs checkIfValid on the owning realm, then reads the
   * value from the bound row at this field's column index, so it reflects the stored value at the
   * moment of the call.
   */
  @Override
  public String realmGet$accessCode()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.accessCodeIndex);
  }

  @Override
  public String realmGet$country()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.countryIndex);
  }

  @Override
  public String realmGet$description()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.descriptionIndex);
  }

  @Override
  public String realmGet$id()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.idIndex);
  }

  @Override
  public String realmGet$iv()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.ivIndex);
  }

  @Override
  public String realmGet$keyA()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.keyAIndex);
  }

  @Override
  public String realmGet$keyB()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.keyBIndex);
  }

  @Override
  public String realmGet$secret()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.secretIndex);
  }

  /**
   * The column is read as a long; the cast to int keeps the value for every write made in this
   * class, since each of them comes from an int.
   */
  @Override
  public int realmGet$status()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.statusIndex);
  }

  @Override
  public String realmGet$type()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.typeIndex);
  }

  /**
   * Read straight from the primary key column, which realmSet$userId does not let change after
   * construction.
   */
  @Override
  public long realmGet$userId()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getLong(this.columnInfo.userIdIndex);
  }

  /**
   * Works in two modes. After construction the realm is checked, null clears the column and a
   * string sets it. While still under construction the value is written only if acceptDefaultValue
   * is on, then through the table with the default flag true; otherwise the call does nothing. The
   * other string setters below follow the same pattern for their own columns.
   */
  @Override
  public void realmSet$accessCode(String value)
  {
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null)
      {
        this.proxyState.getRow$realm().setNull(this.columnInfo.accessCodeIndex);
        return;
      }
      this.proxyState.getRow$realm().setString(this.columnInfo.accessCodeIndex, value);
    }
    else
    {
      if (this.proxyState.getAcceptDefaultValue$realm())
      {
        Row row = this.proxyState.getRow$realm();
        if (value == null)
          row.getTable().setNull(this.columnInfo.accessCodeIndex, row.getIndex(), true);
        else
          row.getTable().setString(this.columnInfo.accessCodeIndex, row.getIndex(), value, true);
      }
    }
  }

  @Override
  public void realmSet$country(String value)
  {
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null)
      {
        this.proxyState.getRow$realm().setNull(this.columnInfo.countryIndex);
        return;
      }
      this.proxyState.getRow$realm().setString(this.columnInfo.countryIndex, value);
    }
    else
    {
      if (this.proxyState.getAcceptDefaultValue$realm())
      {
        Row row = this.proxyState.getRow$realm();
        if (value == null)
          row.getTable().setNull(this.columnInfo.countryIndex, row.getIndex(), true);
        else
          row.getTable().setString(this.columnInfo.countryIndex, row.getIndex(), value, true);
      }
    }
  }

  @Override
  public void realmSet$description(String value)
  {
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null)
      {
        this.proxyState.getRow$realm().setNull(this.columnInfo.descriptionIndex);
        return;
      }
      this.proxyState.getRow$realm().setString(this.columnInfo.descriptionIndex, value);
    }
    else
    {
      if (this.proxyState.getAcceptDefaultValue$realm())
      {
        Row row = this.proxyState.getRow$realm();
        if (value == null)
          row.getTable().setNull(this.columnInfo.descriptionIndex, row.getIndex(), true);
        else
          row.getTable().setString(this.columnInfo.descriptionIndex, row.getIndex(), value, true);
      }
    }
  }

  @Override
  public void realmSet$id(String value)
  {
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null)
      {
        this.proxyState.getRow$realm().setNull(this.columnInfo.idIndex);
        return;
      }
      this.proxyState.getRow$realm().setString(this.columnInfo.idIndex, value);
    }
    else
    {
      if (this.proxyState.getAcceptDefaultValue$realm())
      {
        Row row = this.proxyState.getRow$realm();
        if (value == null)
          row.getTable().setNull(this.columnInfo.idIndex, row.getIndex(), true);
        else
          row.getTable().setString(this.columnInfo.idIndex, row.getIndex(), value, true);
      }
    }
  }

  @Override
  public void realmSet$iv(String value)
  {
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null)
      {
        this.proxyState.getRow$realm().setNull(this.columnInfo.ivIndex);
        return;
      }
      this.proxyState.getRow$realm().setString(this.columnInfo.ivIndex, value);
    }
    else
    {
      if (this.proxyState.getAcceptDefaultValue$realm())
      {
        Row row = this.proxyState.getRow$realm();
        if (value == null)
          row.getTable().setNull(this.columnInfo.ivIndex, row.getIndex(), true);
        else
          row.getTable().setString(this.columnInfo.ivIndex, row.getIndex(), value, true);
      }
    }
  }

  @Override
  public void realmSet$keyA(String value)
  {
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null)
      {
        this.proxyState.getRow$realm().setNull(this.columnInfo.keyAIndex);
        return;
      }
      this.proxyState.getRow$realm().setString(this.columnInfo.keyAIndex, value);
    }
    else
    {
      if (this.proxyState.getAcceptDefaultValue$realm())
      {
        Row row = this.proxyState.getRow$realm();
        if (value == null)
          row.getTable().setNull(this.columnInfo.keyAIndex, row.getIndex(), true);
        else
          row.getTable().setString(this.columnInfo.keyAIndex, row.getIndex(), value, true);
      }
    }
  }

  @Override
  public void realmSet$keyB(String value)
  {
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null)
      {
        this.proxyState.getRow$realm().setNull(this.columnInfo.keyBIndex);
        return;
      }
      this.proxyState.getRow$realm().setString(this.columnInfo.keyBIndex, value);
    }
    else
    {
      if (this.proxyState.getAcceptDefaultValue$realm())
      {
        Row row = this.proxyState.getRow$realm();
        if (value == null)
          row.getTable().setNull(this.columnInfo.keyBIndex, row.getIndex(), true);
        else
          row.getTable().setString(this.columnInfo.keyBIndex, row.getIndex(), value, true);
      }
    }
  }

  @Override
  public void realmSet$secret(String value)
  {
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null)
      {
        this.proxyState.getRow$realm().setNull(this.columnInfo.secretIndex);
        return;
      }
      this.proxyState.getRow$realm().setString(this.columnInfo.secretIndex, value);
    }
    else
    {
      if (this.proxyState.getAcceptDefaultValue$realm())
      {
        Row row = this.proxyState.getRow$realm();
        if (value == null)
          row.getTable().setNull(this.columnInfo.secretIndex, row.getIndex(), true);
        else
          row.getTable().setString(this.columnInfo.secretIndex, row.getIndex(), value, true);
      }
    }
  }

  /**
   * No null branch because an int cannot be null; under construction it follows the same
   * acceptDefaultValue rule as the string setters.
   */
  @Override
  public void realmSet$status(int value)
  {
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      this.proxyState.getRow$realm().setLong(this.columnInfo.statusIndex, value);
    }
    else
    {
      if (this.proxyState.getAcceptDefaultValue$realm())
      {
        Row row = this.proxyState.getRow$realm();
        row.getTable().setLong(this.columnInfo.statusIndex, row.getIndex(), value, true);
      }
    }
  }

  @Override
  public void realmSet$type(String value)
  {
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null)
      {
        this.proxyState.getRow$realm().setNull(this.columnInfo.typeIndex);
        return;
      }
      this.proxyState.getRow$realm().setString(this.columnInfo.typeIndex, value);
    }
    else
    {
      if (this.proxyState.getAcceptDefaultValue$realm())
      {
        Row row = this.proxyState.getRow$realm();
        if (value == null)
          row.getTable().setNull(this.columnInfo.typeIndex, row.getIndex(), true);
        else
          row.getTable().setString(this.columnInfo.typeIndex, row.getIndex(), value, true);
      }
    }
  }

  /**
   * During construction the value is dropped: rows in this class receive their userId when they
   * are created, through createRowWithPrimaryKey, createObjectInternal or OsObjectBuilder. After
   * construction every call runs the validity check and then throws RealmException.
   */
  @Override
  public void realmSet$userId(long value)
  {
    // The primary key may only be set while the object is being constructed
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }
  }

  @Override
  public String toString()
  {
    // Returns a fixed text for an invalid object instead of reading its row. Otherwise fields
    // print in schema order as {name:value} pairs, with unset strings shown as the word null; for
    // example userId 7 starts the text with SmartCard = proxy[{userId:7},.
    if (!RealmObject.isValid(this))
      return "Invalid object";
    StringBuilder stringBuilder = new StringBuilder("SmartCard = proxy[");
    stringBuilder.append("{userId:");
    stringBuilder.append(realmGet$userId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{keyA:");
    stringBuilder.append(realmGet$keyA() != null ? realmGet$keyA() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{keyB:");
    stringBuilder.append(realmGet$keyB() != null ? realmGet$keyB() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accessCode:");
    stringBuilder.append(realmGet$accessCode() != null ? realmGet$accessCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{secret:");
    stringBuilder.append(realmGet$secret() != null ? realmGet$secret() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{iv:");
    stringBuilder.append(realmGet$iv() != null ? realmGet$iv() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{country:");
    stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines realm path, table name and row index, the same three values equals compares, starting
   * from 17 and multiplying by 31 at each step. A null path or table name contributes 0.
   */
  @Override
  public int hashCode()
  {
    String realmName = this.proxyState.getRealm$realm().getPath();
    String tableName = this.proxyState.getRow$realm().getTable().getName();
    long rowIndex = this.proxyState.getRow$realm().getIndex();
    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // The 64-bit row index is folded to 32 bits by xoring its high and low halves; for example
    // index 5 gives 5 ^ 0 = 5.
    result = 31 * result + (int)(rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they point at the same row index of a table with the same name in a
   * realm at the same path. The getClass comparison means an unmanaged SmartCard is never equal to
   * a proxy.
   */
  @Override
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;
    com_quatelin_paymodels_models_SmartCardRealmProxy other = (com_quatelin_paymodels_models_SmartCardRealmProxy)o;
    String path = this.proxyState.getRealm$realm().getPath();
    String otherPath = other.proxyState.getRealm$realm().getPath();
    // Null-safe comparison: two null paths count as equal, one null path does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null)
      return false;
    String tableName = this.proxyState.getRow$realm().getTable().getName();
    String otherTableName = other.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
      return false;
    return this.proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
  }

  /**
   * Maps each SmartCard field to its column index in the current schema, plus the highest column
   * index, which sizes the OsObjectBuilder in copy and update. Built from schema info, and copied
   * through copy(boolean) when a separate instance is needed.
   */
  static final class SmartCardColumnInfo extends ColumnInfo
  {
    long userIdIndex;
    long idIndex;
    long keyAIndex;
    long keyBIndex;
    long accessCodeIndex;
    long secretIndex;
    long ivIndex;
    long descriptionIndex;
    long typeIndex;
    long countryIndex;
    long statusIndex;
    long maxColumnIndexValue;

    SmartCardColumnInfo(OsSchemaInfo schemaInfo)
    {
      // Sized for the 11 columns registered below.
      super(11);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SmartCard");
      // Each addColumnDetails call pairs a field name with a column name in the SmartCard schema
      // and returns the column index stored in the matching field; every field here maps to a
      // column of the same name.
      this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.keyAIndex = addColumnDetails("keyA", "keyA", objectSchemaInfo);
      this.keyBIndex = addColumnDetails("keyB", "keyB", objectSchemaInfo);
      this.accessCodeIndex = addColumnDetails("accessCode", "accessCode", objectSchemaInfo);
      this.secretIndex = addColumnDetails("secret", "secret", objectSchemaInfo);
      this.ivIndex = addColumnDetails("iv", "iv", objectSchemaInfo);
      this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
      this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
      this.countryIndex = addColumnDetails("country", "country", objectSchemaInfo);
      this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
      // Taken from the same object schema as the indices above, so builder size and indices stay
      // consistent.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * copy(src, this) fills the eleven indices and the max index from src.
     */
    SmartCardColumnInfo(ColumnInfo src, boolean mutable)
    {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable)
    {
      return new SmartCardColumnInfo(this, mutable);
    }

    /**
     * Field-by-field copy; any new index field must be added here too, or copies made by
     * copy(boolean) would leave it at 0.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst)
    {
      SmartCardColumnInfo src = (SmartCardColumnInfo)rawSrc;
      SmartCardColumnInfo dst = (SmartCardColumnInfo)rawDst;
      dst.userIdIndex = src.userIdIndex;
      dst.idIndex = src.idIndex;
      dst.keyAIndex = src.keyAIndex;
      dst.keyBIndex = src.keyBIndex;
      dst.accessCodeIndex = src.accessCodeIndex;
      dst.secretIndex = src.secretIndex;
      dst.ivIndex = src.ivIndex;
      dst.descriptionIndex = src.descriptionIndex;
      dst.typeIndex = src.typeIndex;
      dst.countryIndex = src.countryIndex;
      dst.statusIndex = src.statusIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * The internal class name matches the one used in createExpectedObjectSchemaInfo,
   * getSimpleClassName and SmartCardColumnInfo.
   */
  public static final class ClassNameHelper
  {
    public static final String INTERNAL_CLASS_NAME = "SmartCard";
  }
}
