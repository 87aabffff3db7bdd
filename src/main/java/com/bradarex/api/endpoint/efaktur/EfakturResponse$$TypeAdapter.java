/*
 * Maps an XML element to and from an EfakturResponse that holds sixteen String fields. On output
 * the element is named resValidateFakturPm by default. The constructor fills childElementBinders
 * with one binder per child tag. fromXml creates an empty object, handles the root's attributes,
 * then loops over the children: it looks each tag up in that map and lets the binder copy the
 * element's text into the matching setter. toXml walks the same sixteen getters in a fixed order
 * and writes one child element for each non-null value. config.exceptionOnUnreadXml() decides, on
 * every read path, whether an unmapped item throws or is skipped.
 */
package com.bradarex.api.endpoint.efaktur;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

// Generated code from TikXml. Do not modify!
public class EfakturResponse$$TypeAdapter implements TypeAdapter<EfakturResponse> {

  /**
   * Keyed by exact, case-sensitive tag name and filled once in the constructor. A tag without an
   * entry goes to the unknown-element path in fromXml. With config.exceptionOnUnreadXml() set that path throws;
   * otherwise the element is skipped.
   */
  private Map<String,ChildElementBinder<EfakturResponse>> childElementBinders = new HashMap<>();

  /**
   * Fills a new EfakturResponse from the element the reader is currently inside. The root's own
   * tag name is never read or checked here. This method never ends the root element, so the caller
   * owns opening and closing it. Any IOException from a binder or from an unmapped item
   * propagates, and no partial object is returned.
   */
  @Override
  public EfakturResponse fromXml(XmlReader reader, TikXmlConfig config) throws java.io.IOException {
     // Created before any input is read, so every field begins null and only tags present in the
     // input set a value.
     EfakturResponse object = new EfakturResponse();
    // Root attributes are never stored: each one is either rejected or skipped, and none of them
    // reaches the object.
    while (reader.hasAttribute()) {
      String attribute_ = reader.nextAttributeName();
      // Attribute names starting with "xmlns" are never rejected, even when config.exceptionOnUnreadXml() is set.
      if(config.exceptionOnUnreadXml() && !attribute_.startsWith("xmlns")) {
        throw new java.io.IOException("Could not map the xml attribute with the name '"+attribute_+"' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Each pass consumes one child element or one run of text; the loop ends only through the
    // return below or a thrown IOException.
    while(true) {
      // Only a child element goes to the binder lookup. Anything else falls to the text or return
      // branch.
      boolean matchedChildElement_ = reader.hasElement();
      if (matchedChildElement_) {
        // The element is opened and its name read before the lookup, so a binder starts inside the
        // element at its attribute list; endElement then closes it once the binder has read the
        // text.
        reader.beginElement();
        String elementName_ = reader.nextElementName();
        // A null lookup means the tag has no binder; matching is exact, so a tag spelled
        // NomorFaktur would not find the nomorFaktur entry.
        ChildElementBinder<EfakturResponse> elementBinder_ = childElementBinders.get(elementName_);
        if(elementBinder_ != null) {
          // A repeated tag runs its binder again and the setter overwrites the earlier value, so
          // the last one wins: two referensi elements holding A then B leave getReferensi
          // returning B.
          elementBinder_.fromXml(reader, config, object);
          // Runs only after the binder returns normally; if the binder throws, the element is left
          // open and the exception propagates.
          reader.endElement();
        } else {
          if(config.exceptionOnUnreadXml()) {
            // Stops the parse at the first unmapped tag and reports its name and reader path;
            // nothing read so far is returned.
            throw new java.io.IOException("Could not map the xml element with the tag name <"+elementName_+"> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // scroll to end of current element if it is not supported!
            reader.skipRemainingElement();
          }
        }
      } else {
        boolean hasTextContent_ = reader.hasTextContent();
        if (!hasTextContent_) {
          // Neither a child element nor text comes next, so the root's content is finished.
          // Example: input with only a nomorFaktur child returns an object whose getNomor_faktur
          // is that text while the other fifteen getters return null.
          return object;
        }
        // Text sitting directly inside the root, outside any child element, is rejected when
        // config.exceptionOnUnreadXml() is set. Otherwise it is passed over and the loop goes on.
        if(config.exceptionOnUnreadXml()) {
          throw new java.io.IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      }
    }
  }


  /**
   * Registers sixteen binders, one per child tag, and fromXml relies on this map being complete
   * before its first call. Each binder has the same shape: it drains the element's attributes,
   * rejecting any non-xmlns one when config_.exceptionOnUnreadXml() is set, then passes
   * nextTextContent to one setter. The tag-to-setter pairing is written out in each entry rather
   * than derived from names. Adding a field means adding an entry here and a matching block in
   * toXml.
   */
  public EfakturResponse$$TypeAdapter(){
    childElementBinders.put("namaLawanTransaksi", new ChildElementBinder<EfakturResponse>() {
      @Override
      public void fromXml(XmlReader reader_, TikXmlConfig config_, EfakturResponse object_) throws java.io.IOException{
        // Attributes on a child element are never kept; the error message is shorter than the
        // root-level one, but the xmlns exemption is the same.
        while (reader_.hasAttribute()) {
          String attribute_ = reader_.nextAttributeName();
          if(config_.exceptionOnUnreadXml() && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.getPath());
          } else {
            reader_.skipAttributeValue();
          }
        }
      // The text goes to the setter exactly as nextTextContent returns it; no conversion happens,
      // so every field stays a String whatever its content.
      String value_ = reader_.nextTextContent();
      object_.setNama_lawan_transaksi(value_);

        }
    });
    childElementBinders.put("alamatPenjual", new ChildElementBinder<EfakturResponse>() {
      @Override
      public void fromXml(XmlReader reader_, TikXmlConfig config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.hasAttribute()) {
          String attribute_ = reader_.nextAttributeName();
          if(config_.exceptionOnUnreadXml() && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.getPath());
          } else {
            reader_.skipAttributeValue();
          }
        }
      String value_ = reader_.nextTextContent();
      object_.setAlamat_penjual(value_);

        }
    });
    // jumlahPpn text is stored as a String like every other field; nothing here converts it to
    // another type.
    childElementBinders.put("jumlahPpn", new ChildElementBinder<EfakturResponse>() {
      @Override
      public void fromXml(XmlReader reader_, TikXmlConfig config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.hasAttribute()) {
          String attribute_ = reader_.nextAttributeName();
          if(config_.exceptionOnUnreadXml() && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.getPath());
          } else {
            reader_.skipAttributeValue();
          }
        }
      String value_ = reader_.nextTextContent();
      object_.setJumlah_ppn(value_);

        }
    });
    childElementBinders.put("statusFaktur", new ChildElementBinder<EfakturResponse>() {
      @Override
      public void fromXml(XmlReader reader_, TikXmlConfig config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.hasAttribute()) {
          String attribute_ = reader_.nextAttributeName();
          if(config_.exceptionOnUnreadXml() && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.getPath());
          } else {
            reader_.skipAttributeValue();
          }
        }
      String value_ = reader_.nextTextContent();
      object_.setStatus_faktur(value_);

        }
    });
    childElementBinders.put("referensi", new ChildElementBinder<EfakturResponse>() {
      @Override
      public void fromXml(XmlReader reader_, TikXmlConfig config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.hasAttribute()) {
          String attribute_ = reader_.nextAttributeName();
          if(config_.exceptionOnUnreadXml() && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.getPath());
          } else {
            reader_.skipAttributeValue();
          }
        }
      String value_ = reader_.nextTextContent();
      object_.setReferensi(value_);

        }
    });
    childElementBinders.put("jumlahDpp", new ChildElementBinder<EfakturResponse>() {
      @Override
      public void fromXml(XmlReader reader_, TikXmlConfig config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.hasAttribute()) {
          String attribute_ = reader_.nextAttributeName();
          if(config_.exceptionOnUnreadXml() && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.getPath());
          } else {
            reader_.skipAttributeValue();
          }
        }
      String value_ = reader_.nextTextContent();
      object_.setJumlah_dpp(value_);

        }
    });
    // statusApproval text is stored unchanged; no set of allowed values is checked here.
    childElementBinders.put("statusApproval", new ChildElementBinder<EfakturResponse>() {
      @Override
      public void fromXml(XmlReader reader_, TikXmlConfig config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.hasAttribute()) {
          String attribute_ = reader_.nextAttributeName();
          if(config_.exceptionOnUnreadXml() && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.getPath());
          } else {
            reader_.skipAttributeValue();
          }
        }
      String value_ = reader_.nextTextContent();
      object_.setStatus_approval(value_);

        }
    });
    // The tag name kdJenisTransaksi differs from the property it fills, setKode_jenis_transaksi;
    // toXml writes the same tag, so the pairing holds in both directions.
    childElementBinders.put("kdJenisTransaksi", new ChildElementBinder<EfakturResponse>() {
      @Override
      public void fromXml(XmlReader reader_, TikXmlConfig config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.hasAttribute()) {
          String attribute_ = reader_.nextAttributeName();
          if(config_.exceptionOnUnreadXml() && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.getPath());
          } else {
            reader_.skipAttributeValue();
          }
        }
      String value_ = reader_.nextTextContent();
      object_.setKode_jenis_transaksi(value_);

        }
    });
    childElementBinders.put("npwpPenjual", new ChildElementBinder<EfakturResponse>() {
      @Override
      public void fromXml(XmlReader reader_, TikXmlConfig config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.hasAttribute()) {
          String attribute_ = reader_.nextAttributeName();
          if(config_.exceptionOnUnreadXml() && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.getPath());
          } else {
            reader_.skipAttributeValue();
          }
        }
      String value_ = reader_.nextTextContent();
      object_.setNpwp_penjual(value_);

        }
    });
    childElementBinders.put("namaPenjual", new ChildElementBinder<EfakturResponse>() {
      @Override
      public void fromXml(XmlReader reader_, TikXmlConfig config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.hasAttribute()) {
          String attribute_ = reader_.nextAttributeName();
          if(config_.exceptionOnUnreadXml() && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.getPath());
          } else {
            reader_.skipAttributeValue();
          }
        }
      String value_ = reader_.nextTextContent();
      object_.setNama_penjual(value_);

        }
    });
    // fgPengganti text is kept as-is; no value is mapped or checked here.
    childElementBinders.put("fgPengganti", new ChildElementBinder<EfakturResponse>() {
      @Override
      public void fromXml(XmlReader reader_, TikXmlConfig config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.hasAttribute()) {
          String attribute_ = reader_.nextAttributeName();
          if(config_.exceptionOnUnreadXml() && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.getPath());
          } else {
            reader_.skipAttributeValue();
          }
        }
      String value_ = reader_.nextTextContent();
      object_.setFg_pengganti(value_);

        }
    });
    childElementBinders.put("nomorFaktur", new ChildElementBinder<EfakturResponse>() {
      @Override
      public void fromXml(XmlReader reader_, TikXmlConfig config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.hasAttribute()) {
          String attribute_ = reader_.nextAttributeName();
          if(config_.exceptionOnUnreadXml() && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.getPath());
          } else {
            reader_.skipAttributeValue();
          }
        }
      String value_ = reader_.nextTextContent();
      object_.setNomor_faktur(value_);

        }
    });
    // tanggalFaktur text is held as a String; no date parsing or format check happens here.
    childElementBinders.put("tanggalFaktur", new ChildElementBinder<EfakturResponse>() {
      @Override
      public void fromXml(XmlReader reader_, TikXmlConfig config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.hasAttribute()) {
          String attribute_ = reader_.nextAttributeName();
          if(config_.exceptionOnUnreadXml() && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.getPath());
          } else {
            reader_.skipAttributeValue();
          }
        }
      String value_ = reader_.nextTextContent();
      object_.setTanggal_faktur(value_);

        }
    });
    childElementBinders.put("npwpLawanTransaksi", new ChildElementBinder<EfakturResponse>() {
      @Override
      public void fromXml(XmlReader reader_, TikXmlConfig config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.hasAttribute()) {
          String attribute_ = reader_.nextAttributeName();
          if(config_.exceptionOnUnreadXml() && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.getPath());
          } else {
            reader_.skipAttributeValue();
          }
        }
      String value_ = reader_.nextTextContent();
      object_.setNpwp_lawan_transaksi(value_);

        }
    });
    childElementBinders.put("alamatLawanTransaksi", new ChildElementBinder<EfakturResponse>() {
      @Override
      public void fromXml(XmlReader reader_, TikXmlConfig config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.hasAttribute()) {
          String attribute_ = reader_.nextAttributeName();
          if(config_.exceptionOnUnreadXml() && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.getPath());
          } else {
            reader_.skipAttributeValue();
          }
        }
      String value_ = reader_.nextTextContent();
      object_.setAlamat_lawan_transaksi(value_);

        }
    });
    // Last registration. The map is a HashMap, so insertion order has no effect, and lookup is by
    // exact tag name only.
    childElementBinders.put("jumlahPpnBm", new ChildElementBinder<EfakturResponse>() {
      @Override
      public void fromXml(XmlReader reader_, TikXmlConfig config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.hasAttribute()) {
          String attribute_ = reader_.nextAttributeName();
          if(config_.exceptionOnUnreadXml() && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.getPath());
          } else {
            reader_.skipAttributeValue();
          }
        }
      String value_ = reader_.nextTextContent();
      object_.setJumlah_ppn_bm(value_);

        }
    });
  }

  /**
   * Writes object_ as one element with a child for each non-null field. A null object_ writes
   * nothing at all, not even an empty element. When elementName_ is null the element is named
   * resValidateFakturPm; otherwise the given name is used. No attributes are written, which
   * matches fromXml, since it stores none.
   */
  @Override
  public void toXml(XmlWriter writer_, TikXmlConfig config_, EfakturResponse object_, String elementName_) throws java.io.IOException {
    if(object_ == null)  {
      return;
    }
    if(elementName_ == null) {
      writer_.beginElement("resValidateFakturPm");
    } else {
      writer_.beginElement(elementName_);
    }
    // A null field produces no element at all, while a non-null one, including an empty string,
    // produces an element with that text. Example: an object with only nomorFaktur set writes the
    // root, one nomorFaktur child and the closing root tag.
    if(object_.getNama_lawan_transaksi() != null) {
        writer_.beginElement( "namaLawanTransaksi");
        if(object_.getNama_lawan_transaksi() != null){
          writer_.textContent(object_.getNama_lawan_transaksi());
        }
        writer_.endElement();
    }
    if(object_.getAlamat_penjual() != null) {
        writer_.beginElement( "alamatPenjual");
        if(object_.getAlamat_penjual() != null){
          writer_.textContent(object_.getAlamat_penjual());
        }
        writer_.endElement();
    }
    if(object_.getJumlah_ppn() != null) {
        writer_.beginElement( "jumlahPpn");
        if(object_.getJumlah_ppn() != null){
          writer_.textContent(object_.getJumlah_ppn());
        }
        writer_.endElement();
    }
    if(object_.getStatus_faktur() != null) {
        writer_.beginElement( "statusFaktur");
        if(object_.getStatus_faktur() != null){
          writer_.textContent(object_.getStatus_faktur());
        }
        writer_.endElement();
    }
    if(object_.getReferensi() != null) {
        writer_.beginElement( "referensi");
        if(object_.getReferensi() != null){
          writer_.textContent(object_.getReferensi());
        }
        writer_.endElement();
    }
    if(object_.getJumlah_dpp() != null) {
        writer_.beginElement( "jumlahDpp");
        if(object_.getJumlah_dpp() != null){
          writer_.textContent(object_.getJumlah_dpp());
        }
        writer_.endElement();
    }
    if(object_.getStatus_approval() != null) {
        writer_.beginElement( "statusApproval");
        if(object_.getStatus_approval() != null){
          writer_.textContent(object_.getStatus_approval());
        }
        writer_.endElement();
    }
    // Written under kdJenisTransaksi, the same tag the constructor maps to
    // setKode_jenis_transaksi, so a written value is read back into the same field.
    if(object_.getKode_jenis_transaksi() != null) {
        writer_.beginElement( "kdJenisTransaksi");
        if(object_.getKode_jenis_transaksi() != null){
          writer_.textContent(object_.getKode_jenis_transaksi());
        }
        writer_.endElement();
    }
    if(object_.getNpwp_penjual() != null) {
        writer_.beginElement( "npwpPenjual");
        if(object_.getNpwp_penjual() != null){
          writer_.textContent(object_.getNpwp_penjual());
        }
        writer_.endElement();
    }
    if(object_.getNama_penjual() != null) {
        writer_.beginElement( "namaPenjual");
        if(object_.getNama_penjual() != null){
          writer_.textContent(object_.getNama_penjual());
        }
        writer_.endElement();
    }
    if(object_.getFg_pengganti() != null) {
        writer_.beginElement( "fgPengganti");
        if(object_.getFg_pengganti() != null){
          writer_.textContent(object_.getFg_pengganti());
        }
        writer_.endElement();
    }
    // Children are always written in this fixed order; fromXml accepts them in any order because
    // it dispatches by tag name.
    if(object_.getNomor_faktur() != null) {
        writer_.beginElement( "nomorFaktur");
        if(object_.getNomor_faktur() != null){
          writer_.textContent(object_.getNomor_faktur());
        }
        writer_.endElement();
    }
    if(object_.getTanggal_faktur() != null) {
        writer_.beginElement( "tanggalFaktur");
        if(object_.getTanggal_faktur() != null){
          writer_.textContent(object_.getTanggal_faktur());
        }
        writer_.endElement();
    }
    if(object_.getNpwp_lawan_transaksi() != null) {
        writer_.beginElement( "npwpLawanTransaksi");
        if(object_.getNpwp_lawan_transaksi() != null){
          writer_.textContent(object_.getNpwp_lawan_transaksi());
        }
        writer_.endElement();
    }
    if(object_.getAlamat_lawan_transaksi() != null) {
        writer_.beginElement( "alamatLawanTransaksi");
        if(object_.getAlamat_lawan_transaksi() != null){
          writer_.textContent(object_.getAlamat_lawan_transaksi());
        }
        writer_.endElement();
    }
    if(object_.getJumlah_ppn_bm() != null) {
        writer_.beginElement( "jumlahPpnBm");
        if(object_.getJumlah_ppn_bm() != null){
          writer_.textContent(object_.getJumlah_ppn_bm());
        }
        writer_.endElement();
    }
    // Every beginElement call in this method is matched by one endElement call. This last one
    // pairs with the call that wrote the root name.
    writer_.endElement();
  }



}
