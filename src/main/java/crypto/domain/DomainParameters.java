/*
 * Models an ASN.1 sequence of three required integers p, g and q, an optional integer j and
 * optional validation parameters. fromObject accepts arbitrary input and defers to the
 * constructor, which reads elements by position. toASN1Primitive writes the fields back as a DER
 * sequence in the same order and leaves out absent optionals. A parsed value therefore re-encodes
 * in its input order.
 */
package crypto.domain;

import java.math.BigInteger;
import java.util.Enumeration;

import app.util.TextHelper;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

public final class DomainParameters extends ASN1Object
{
    /**
     * Integers stay in their ASN.1 wrappers for re-encoding, and the getters unwrap them to
     * BigInteger.
     */
    public final ASN1Integer g;
    public final ASN1Integer j;
    public final ASN1Integer p;
    public final ASN1Integer q;
    public final ValidationParams validation;
    
    /**
     * Returns the same instance if already of this type and null for null. Otherwise it builds a
     * new instance from ASN1Sequence.getInstance(o).
     */
    public static DomainParameters fromObject(final Object o) {
        if (o instanceof DomainParameters) {
            return (DomainParameters)o;
        }
        if (o != null) {
            return new DomainParameters(ASN1Sequence.getInstance(o));
        }
        return null;
    }
    
    public DomainParameters(final ASN1Sequence asn1Sequence) {
        super();
        // Allows three required plus up to two optional elements. For example, a six-element
        // sequence throws IllegalArgumentException before any field is read.
        if (asn1Sequence.size() < 3 || asn1Sequence.size() > 5) {
            throw new IllegalArgumentException(TextHelper.newBuilderWith("Bad sequence size: ").append(asn1Sequence.size()).toString());
        }
        final Enumeration elements = asn1Sequence.getObjects();
        // Read by position: p, then g, then q. A non-integer in any of these places makes
        // ASN1Integer.getInstance throw.
        this.p = ASN1Integer.getInstance(elements.nextElement());
        this.g = ASN1Integer.getInstance(elements.nextElement());
        this.q = ASN1Integer.getInstance(elements.nextElement());
        ASN1Encodable element;
        if (elements.hasMoreElements()) {
            element = (ASN1Encodable)elements.nextElement();
        }
        else {
            element = null;
        }
        // A fourth element that is not ASN1Integer is taken as the validation parameters, leaving j null.
        ASN1Encodable validationElement = element;
        // an optional integer may come before the optional validation parameters
        if (element != null && element instanceof ASN1Integer) {
            // For [p, g, q, 7, {seed, counter}], j becomes 7 and the fifth element becomes the
            // validation parameters. For [p, g, q, 7], validation stays null.
            this.j = ASN1Integer.getInstance(element);
            if (elements.hasMoreElements()) {
                validationElement = (ASN1Encodable)elements.nextElement();
            }
            else {
                validationElement = null;
            }
        }
        else {
            this.j = null;
        }
        // j is already assigned on both branches above, so returning here leaves every final field
        // set.
        if (validationElement == null) {
            this.validation = null;
            return;
        }
        final ASN1Primitive primitive = validationElement.toASN1Primitive();
        ValidationParams validation;
        if ((Object)primitive instanceof ValidationParams) {
            validation = (ValidationParams)(Object)primitive;
        }
        else {
            validation = null;
            if (primitive != null) {
                // The element must be a sequence of exactly two items, a rule ValidationParams
                // enforces.
                validation = new ValidationParams(ASN1Sequence.getInstance(primitive));
            }
        }
        this.validation = validation;
    }
    
    @Override
    public final ASN1Primitive toASN1Primitive() {
        final ASN1EncodableVector asn1EncodableVector = new ASN1EncodableVector(5);
        asn1EncodableVector.add(this.p);
        asn1EncodableVector.add(this.g);
        asn1EncodableVector.add(this.q);
        // Optionals are written only when present, so a three-element input re-encodes as three
        // elements.
        if (this.j != null) {
            asn1EncodableVector.add(this.j);
        }
        if (this.validation != null) {
            asn1EncodableVector.add(this.validation);
        }
        return new DERSequence(asn1EncodableVector);
    }
    
    public BigInteger getG() {
        return this.g.getValue();
    }
    
    /**
     * Returns null when the sequence had no integer in the fourth place.
     */
    public BigInteger getJ() {
        BigInteger r;
        if (this.j == null) {
            r = null;
        }
        else {
            r = this.j.getValue();
        }
        return r;
    }
    
    public BigInteger getP() {
        return this.p.getValue();
    }
    
    public BigInteger getQ() {
        return this.q.getValue();
    }
}
