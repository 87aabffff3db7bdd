package com.bradarex.api.endpoint.efaktur;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import t8.e_2;
import t8.g_2;

import v8.a_2;
import v8.b_2;

// Generated code from TikXml. Do not modify!
public class EfakturResponse$$TypeAdapter implements b_2<EfakturResponse> {

  /**
   * Keyed by exact, case-sensitive tag name and filled once in the constructor. A tag without an
   * entry goes to the unknown-element path in fromXml. With config.a set that path throws;
   * otherwise the element is skipped.
   */
  private Map<String,a_2<EfakturResponse>> childElementBinders = new HashMap<>();

  @Override
  public EfakturResponse fromXml(e_2 reader, t8.b_2 config) throws java.io.IOException {
     EfakturResponse object = new EfakturResponse();
    int eventType_;
    while (reader.n()) {
      String attribute_ = reader.K();
      // Attribute names starting with "xmlns" are never rejected, even when config.a is set.
      if(config.a && !attribute_.startsWith("xmlns")) {
        throw new java.io.IOException("Could not map the xml attribute with the name '"+attribute_+"' at path " + reader.l() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.S();
      }
    }
    // This loop ends only through the return below or a throw.
    while(true) {
      // a cached peek result of 0 means the next event has not been peeked yet
      eventType_ = reader.d;
      if (eventType_ == 0) {
        eventType_ = reader.b();
      }
      // Only event type 1 goes to the binder lookup. Every other event falls to the text or return
      // branch.
      boolean matchedChildElement_ = eventType_ == 1;
      if (matchedChildElement_) {
        reader.a();
        String elementName_ = reader.L();
        a_2<EfakturResponse> elementBinder_ = childElementBinders.get(elementName_);
        if(elementBinder_ != null) {
          elementBinder_.fromXml(reader, config, object);
          reader.e();
        } else {
          if(config.a) {
            throw new java.io.IOException("Could not map the xml element with the tag name <"+elementName_+"> at path '" + reader.l() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // scroll to end of current element if it is not supported!
            int scope_ = reader.g[reader.h_2 - 1];
            // The skip loop below depends on this scope check. If the check fails, nothing is
            // consumed and an AssertionError is thrown instead.
            if (scope_ != 3 && scope_ != 4) {
              throw new AssertionError("This method can only be invoked after having consumed the opening element via beginElement()");
            }
            // Depth starts at 1 because the unknown element's opening has already been consumed.
            // Each nested begin adds 1 and each end subtracts 1. The loop stops at the unknown
            // element's own end. For <x><y/></x>: begin y gives 2, end y gives 1, end x gives 0.
            int depth_ = 1;
            do {
              switch (reader.P()) {
                case ELEMENT_BEGIN:
                  reader.a();
                  depth_++;
                  break;
                case ELEMENT_END:
                  reader.e();
                  depth_--;
                  break;
                case ELEMENT_NAME:
                  reader.L();
                  break;
                case ATTRIBUTE_NAME:
                  reader.K();
                  break;
                case ATTRIBUTE_VALUE:
                  reader.S();
                  break;
                case ELEMENT_TEXT_CONTENT:
                  reader.T();
                  break;
                case END_OF_DOCUMENT:
                  // Reaching end of input while depth is above 0 means an element was never
                  // closed. If reader.V returns normally, "throw null" still raises a
                  // NullPointerException, so the loop never runs past the end of input.
                  if (depth_ != 0) {
                    reader.V("Unexpected end of file! At least one xml element is not closed!");
                    throw null;
                  }
                  break;
                default:
                  throw new AssertionError("Oops, there is something not implemented correctly internally. Please fill an issue on https://github.com/Tickaroo/tikxml/issues . Please include stacktrace and the model class you try to parse");
              }
              // Clears the cached peek after every event, so the next pass fetches a new one
              // instead of reusing the event just handled.
              reader.d = 0;
            } while (depth_ != 0);
          }
        }
      } else {
        // Reads the event the same way as above: a cached value of 0 forces a new fetch.
        int elementEventType_ = reader.d;
        if (elementEventType_ == 0) {
          elementEventType_ = reader.b();
        }
        // event types 3 and 9 carry the element's text content
        boolean hasTextContent_ = elementEventType_ == 3 || elementEventType_ == 9;
        // Anything other than text content ends parsing. The object is returned with whatever
        // fields were set so far.
        if (!hasTextContent_) {
          return object;
        }
        // Text sitting directly inside the root, outside any child element, is rejected when
        // config.a is set. Otherwise it is passed over and the loop goes on.
        if(config.a) {
          throw new java.io.IOException("Could not map the xml element's text content at path '" + reader.l() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.T();
        }
      }
    }
  }


  /**
   * Registers 16 binders, one per field, each under the tag name used in toXml. A new field needs
   * both a put here and a matching block in toXml with the same tag. Without either one, that
   * field will not round-trip.
   */
  public EfakturResponse$$TypeAdapter(){
    childElementBinders.put("namaLawanTransaksi", new a_2<EfakturResponse>() {
      @Override
      public void fromXml(e_2 reader_, t8.b_2 config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.n()) {
          String attribute_ = reader_.K();
          // Same xmlns exemption as at the root, but with a shorter error message. Each of the 16
          // binders repeats this attribute handling.
          if(config_.a && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.l());
          } else {
            reader_.S();
          }
        }
      // The value is read only after the attribute loop has finished with this element.
      String value_ = reader_.N();
      object_.setNama_lawan_transaksi(value_);

        }
    });
    childElementBinders.put("alamatPenjual", new a_2<EfakturResponse>() {
      @Override
      public void fromXml(e_2 reader_, t8.b_2 config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.n()) {
          String attribute_ = reader_.K();
          if(config_.a && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.l());
          } else {
            reader_.S();
          }
        }
      String value_ = reader_.N();
      object_.setAlamat_penjual(value_);

        }
    });
    childElementBinders.put("jumlahPpn", new a_2<EfakturResponse>() {
      @Override
      public void fromXml(e_2 reader_, t8.b_2 config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.n()) {
          String attribute_ = reader_.K();
          if(config_.a && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.l());
          } else {
            reader_.S();
          }
        }
      String value_ = reader_.N();
      object_.setJumlah_ppn(value_);

        }
    });
    childElementBinders.put("statusFaktur", new a_2<EfakturResponse>() {
      @Override
      public void fromXml(e_2 reader_, t8.b_2 config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.n()) {
          String attribute_ = reader_.K();
          if(config_.a && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.l());
          } else {
            reader_.S();
          }
        }
      String value_ = reader_.N();
      object_.setStatus_faktur(value_);

        }
    });
    childElementBinders.put("referensi", new a_2<EfakturResponse>() {
      @Override
      public void fromXml(e_2 reader_, t8.b_2 config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.n()) {
          String attribute_ = reader_.K();
          if(config_.a && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.l());
          } else {
            reader_.S();
          }
        }
      String value_ = reader_.N();
      object_.setReferensi(value_);

        }
    });
    childElementBinders.put("jumlahDpp", new a_2<EfakturResponse>() {
      @Override
      public void fromXml(e_2 reader_, t8.b_2 config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.n()) {
          String attribute_ = reader_.K();
          if(config_.a && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.l());
          } else {
            reader_.S();
          }
        }
      String value_ = reader_.N();
      object_.setJumlah_dpp(value_);

        }
    });
    childElementBinders.put("statusApproval", new a_2<EfakturResponse>() {
      @Override
      public void fromXml(e_2 reader_, t8.b_2 config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.n()) {
          String attribute_ = reader_.K();
          if(config_.a && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.l());
          } else {
            reader_.S();
          }
        }
      String value_ = reader_.N();
      object_.setStatus_approval(value_);

        }
    });
    childElementBinders.put("kdJenisTransaksi", new a_2<EfakturResponse>() {
      @Override
      public void fromXml(e_2 reader_, t8.b_2 config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.n()) {
          String attribute_ = reader_.K();
          if(config_.a && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.l());
          } else {
            reader_.S();
          }
        }
      String value_ = reader_.N();
      object_.setKode_jenis_transaksi(value_);

        }
    });
    childElementBinders.put("npwpPenjual", new a_2<EfakturResponse>() {
      @Override
      public void fromXml(e_2 reader_, t8.b_2 config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.n()) {
          String attribute_ = reader_.K();
          if(config_.a && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.l());
          } else {
            reader_.S();
          }
        }
      String value_ = reader_.N();
      object_.setNpwp_penjual(value_);

        }
    });
    childElementBinders.put("namaPenjual", new a_2<EfakturResponse>() {
      @Override
      public void fromXml(e_2 reader_, t8.b_2 config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.n()) {
          String attribute_ = reader_.K();
          if(config_.a && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.l());
          } else {
            reader_.S();
          }
        }
      String value_ = reader_.N();
      object_.setNama_penjual(value_);

        }
    });
    childElementBinders.put("fgPengganti", new a_2<EfakturResponse>() {
      @Override
      public void fromXml(e_2 reader_, t8.b_2 config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.n()) {
          String attribute_ = reader_.K();
          if(config_.a && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.l());
          } else {
            reader_.S();
          }
        }
      String value_ = reader_.N();
      object_.setFg_pengganti(value_);

        }
    });
    childElementBinders.put("nomorFaktur", new a_2<EfakturResponse>() {
      @Override
      public void fromXml(e_2 reader_, t8.b_2 config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.n()) {
          String attribute_ = reader_.K();
          if(config_.a && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.l());
          } else {
            reader_.S();
          }
        }
      String value_ = reader_.N();
      object_.setNomor_faktur(value_);

        }
    });
    childElementBinders.put("tanggalFaktur", new a_2<EfakturResponse>() {
      @Override
      public void fromXml(e_2 reader_, t8.b_2 config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.n()) {
          String attribute_ = reader_.K();
          if(config_.a && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.l());
          } else {
            reader_.S();
          }
        }
      String value_ = reader_.N();
      object_.setTanggal_faktur(value_);

        }
    });
    childElementBinders.put("npwpLawanTransaksi", new a_2<EfakturResponse>() {
      @Override
      public void fromXml(e_2 reader_, t8.b_2 config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.n()) {
          String attribute_ = reader_.K();
          if(config_.a && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.l());
          } else {
            reader_.S();
          }
        }
      String value_ = reader_.N();
      object_.setNpwp_lawan_transaksi(value_);

        }
    });
    childElementBinders.put("alamatLawanTransaksi", new a_2<EfakturResponse>() {
      @Override
      public void fromXml(e_2 reader_, t8.b_2 config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.n()) {
          String attribute_ = reader_.K();
          if(config_.a && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.l());
          } else {
            reader_.S();
          }
        }
      String value_ = reader_.N();
      object_.setAlamat_lawan_transaksi(value_);

        }
    });
    childElementBinders.put("jumlahPpnBm", new a_2<EfakturResponse>() {
      @Override
      public void fromXml(e_2 reader_, t8.b_2 config_, EfakturResponse object_) throws java.io.IOException{
        while (reader_.n()) {
          String attribute_ = reader_.K();
          if(config_.a && !attribute_.startsWith("xmlns")) {
            throw new java.io.IOException("Unread attribute '"+attribute_+"' at path " + reader_.l());
          } else {
            reader_.S();
          }
        }
      String value_ = reader_.N();
      object_.setJumlah_ppn_bm(value_);

        }
    });
  }

  @Override
  public void toXml(g_2 writer_, t8.b_2 config_, EfakturResponse object_, String elementName_) throws java.io.IOException {
    // A null object writes nothing at all, not even an empty element.
    if(object_ == null)  {
      return;
    }
    // Uses "resValidateFakturPm" as the root tag when the caller gives no element name.
    if(elementName_ == null) {
      writer_.a("resValidateFakturPm");
    } else {
      writer_.a(elementName_);
    }
    // Null fields are left out entirely, so reading the output back gives null again. An empty
    // string still writes the element. Fields are always written in this fixed order, whatever
    // order the input had.
    if(object_.getNama_lawan_transaksi() != null) {
        writer_.a( "namaLawanTransaksi");
        if(object_.getNama_lawan_transaksi() != null){
          writer_.y(object_.getNama_lawan_transaksi());
        }
        writer_.b();
    }
    if(object_.getAlamat_penjual() != null) {
        writer_.a( "alamatPenjual");
        if(object_.getAlamat_penjual() != null){
          writer_.y(object_.getAlamat_penjual());
        }
        writer_.b();
    }
    if(object_.getJumlah_ppn() != null) {
        writer_.a( "jumlahPpn");
        if(object_.getJumlah_ppn() != null){
          writer_.y(object_.getJumlah_ppn());
        }
        writer_.b();
    }
    if(object_.getStatus_faktur() != null) {
        writer_.a( "statusFaktur");
        if(object_.getStatus_faktur() != null){
          writer_.y(object_.getStatus_faktur());
        }
        writer_.b();
    }
    if(object_.getReferensi() != null) {
        writer_.a( "referensi");
        if(object_.getReferensi() != null){
          writer_.y(object_.getReferensi());
        }
        writer_.b();
    }
    if(object_.getJumlah_dpp() != null) {
        writer_.a( "jumlahDpp");
        if(object_.getJumlah_dpp() != null){
          writer_.y(object_.getJumlah_dpp());
        }
        writer_.b();
    }
    if(object_.getStatus_approval() != null) {
        writer_.a( "statusApproval");
        if(object_.getStatus_approval() != null){
          writer_.y(object_.getStatus_approval());
        }
        writer_.b();
    }
    if(object_.getKode_jenis_transaksi() != null) {
        writer_.a( "kdJenisTransaksi");
        if(object_.getKode_jenis_transaksi() != null){
          writer_.y(object_.getKode_jenis_transaksi());
        }
        writer_.b();
    }
    if(object_.getNpwp_penjual() != null) {
        writer_.a( "npwpPenjual");
        if(object_.getNpwp_penjual() != null){
          writer_.y(object_.getNpwp_penjual());
        }
        writer_.b();
    }
    if(object_.getNama_penjual() != null) {
        writer_.a( "namaPenjual");
        if(object_.getNama_penjual() != null){
          writer_.y(object_.getNama_penjual());
        }
        writer_.b();
    }
    if(object_.getFg_pengganti() != null) {
        writer_.a( "fgPengganti");
        if(object_.getFg_pengganti() != null){
          writer_.y(object_.getFg_pengganti());
        }
        writer_.b();
    }
    if(object_.getNomor_faktur() != null) {
        writer_.a( "nomorFaktur");
        if(object_.getNomor_faktur() != null){
          writer_.y(object_.getNomor_faktur());
        }
        writer_.b();
    }
    if(object_.getTanggal_faktur() != null) {
        writer_.a( "tanggalFaktur");
        if(object_.getTanggal_faktur() != null){
          writer_.y(object_.getTanggal_faktur());
        }
        writer_.b();
    }
    if(object_.getNpwp_lawan_transaksi() != null) {
        writer_.a( "npwpLawanTransaksi");
        if(object_.getNpwp_lawan_transaksi() != null){
          writer_.y(object_.getNpwp_lawan_transaksi());
        }
        writer_.b();
    }
    if(object_.getAlamat_lawan_transaksi() != null) {
        writer_.a( "alamatLawanTransaksi");
        if(object_.getAlamat_lawan_transaksi() != null){
          writer_.y(object_.getAlamat_lawan_transaksi());
        }
        writer_.b();
    }
    if(object_.getJumlah_ppn_bm() != null) {
        writer_.a( "jumlahPpnBm");
        if(object_.getJumlah_ppn_bm() != null){
          writer_.y(object_.getJumlah_ppn_bm());
        }
        writer_.b();
    }
    // Every writer_.a call in this method is matched by one writer_.b call. This last one pairs
    // with the a call that wrote the root name.
    writer_.b();
  }



}
