/*
 * Holds a seed bit string and an integer counter as a two-element ASN.1 sequence. It is built
 * either by parsing such a sequence or from raw seed bytes and an int counter. toASN1Primitive
 * encodes it back as DER in seed-then-counter order.
 */
package crypto.domain;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import app.util.TextHelper;

public final class ValidationParams extends ASN1Object
{
    public ASN1Integer counter;
    public ASN1BitString seed;
    
    public ValidationParams(final ASN1Sequence asn1Sequence) {
        super();
        // Exactly two elements are required, seed first and counter second. A wrong type at either
        // place makes getInstance throw.
        if (asn1Sequence.size() != 2) {
            throw new IllegalArgumentException(TextHelper.newBuilderWith("Bad sequence size: ").append(asn1Sequence.size()).toString());
        }
        this.seed = ASN1BitString.getInstance(asn1Sequence.getObjectAt(0));
        this.counter = ASN1Integer.getInstance(asn1Sequence.getObjectAt(1));
    }
    
    public ValidationParams(final byte[] seed, final int counter) {
        super();
        if (seed == null) {
            throw new IllegalArgumentException("'seed' cannot be null");
        }
        // The seed bytes become a bit string with no unused bits, and the int counter is wrapped
        // as an ASN.1 integer.
        this.seed = new DERBitString(seed);
        this.counter = new ASN1Integer(counter);
    }
    
    @Override
    public final ASN1Primitive toASN1Primitive() {
        final ASN1EncodableVector asn1EncodableVector = new ASN1EncodableVector(2);
        asn1EncodableVector.add(this.seed);
        asn1EncodableVector.add(this.counter);
        return new DERSequence(asn1EncodableVector);
    }
}
